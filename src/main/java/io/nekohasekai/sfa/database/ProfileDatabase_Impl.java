/*
 * Concrete profile database that describes its schema as version 1, built from the DAO's create
 * statement. It reports no auto-migrations, no required migration specs and no type converters, so
 * opening it needs nothing beyond that schema. The one ProfileDao is built lazily on first request
 * and shared after that.
 */
package io.nekohasekai.sfa.database;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseConfig;
import unnamed.DatabaseOpener;
import unnamed.OpenResult;
import unnamed.ProfileDao;

public final class ProfileDatabase_Impl extends ProfileDatabase {
  static {
    AzzPhucProtectedNativeApplication.AzzPhucNative1(231);
  }

  /**
   * Volatile so that a DAO published inside the lock is seen fully built by threads that read it
   * outside the lock.
   */
  public volatile ProfileDao _profileDao;

  @Override
  public final DatabaseOpener schema() {
    return new DatabaseOpener(1, ProfileDao.CREATE);
  }
  @Override
  public final OpenResult createOpenHelper(DatabaseConfig config) {
    // Each call builds a fresh schema object from the config and hands both to OpenResult.
    return new OpenResult(config, schema());
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    return new HashMap();
  }

  @Override
  public final ProfileDao profileDao() {
    // Double-checked: the unlocked read skips locking once the DAO is set, and the second read
    // under the lock stops two racing first callers from each building a DAO.
    if (_profileDao == null) {
      synchronized (this) {
        if (_profileDao == null) {
          _profileDao = new ProfileDao(this);
        }
      }
    }
    return _profileDao;
  }
}

/*
 * Concrete key-value database that describes its schema as version 1, built from the DAO's create
 * statement. It reports no auto-migrations, no required migration specs and no type converters, so
 * opening it needs nothing beyond that schema. The one KeyValueDao is built lazily on first
 * request and shared after that.
 */
package io.nekohasekai.sfa.database.preference;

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
import unnamed.KeyValueDao;
import unnamed.OpenResult;

public final class KeyValueDatabase_Impl extends KeyValueDatabase {
  static {
    AzzPhucProtectedNativeApplication.AzzPhucNative1(31);
  }

  /**
   * Volatile so that a DAO published inside the lock is seen fully built by threads that read it
   * outside the lock.
   */
  public volatile KeyValueDao _keyValueDao;

  @Override
  public final DatabaseOpener schema() {
    return new DatabaseOpener(1, KeyValueDao.CREATE);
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
  public final KeyValueDao keyValueDao() {
    // Double-checked: the unlocked read skips locking once the DAO is set, and the second read
    // under the lock stops two racing first callers from each building a DAO.
    if (_keyValueDao == null) {
      synchronized (this) {
        if (_keyValueDao == null) {
          _keyValueDao = new KeyValueDao(this);
        }
      }
    }
    return _keyValueDao;
  }
}

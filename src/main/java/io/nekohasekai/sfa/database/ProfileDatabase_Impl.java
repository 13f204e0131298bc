package io.nekohasekai.sfa.database;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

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
    // Runs once when the class loads, so it always comes before any native method below.
    AzzPhucProtectedNativeApplication.AzzPhucNative1(231);
  }

  /**
   * Volatile, so a DAO stored by one thread is seen by other threads without locking.
   */
  public volatile ProfileDao _profileDao;

  @Override
  public final native DatabaseOpener d();
  @Override
  public final native OpenResult e(DatabaseConfig config);

  @Override
  public final native List f(LinkedHashMap autoMigrationSpecs);

  @Override
  public final native Set h();

  @Override
  public final native Map i();

  @Override
  public final native ProfileDao p();
}

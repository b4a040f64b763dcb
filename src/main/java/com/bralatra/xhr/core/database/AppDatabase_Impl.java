/*
 * Concrete Room database behind AppDatabase. It opens SQLite through RoomOpenHelper and a schema
 * delegate, registers thirteen tables with the invalidation tracker, wipes them all on request,
 * and lazily builds one DAO per interface. Every DAO implementation receives this object, so all
 * of them share its open helper and its tracker. Static accessors expose protected base-class
 * state to the delegate, which lives elsewhere. The delegate uses them to store the opened
 * connection, run callbacks and start invalidation tracking while the database is created and
 * opened.
 */
package com.bralatra.xhr.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao;
import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl;
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao;
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao_Impl;
import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao;
import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao_Impl;
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao;
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao_Impl;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao_Impl;
import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao;
import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao;
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao;
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.ProfileDao;
import com.bralatra.xhr.core.database.hr.dao.ProfileDao_Impl;
import com.bralatra.xhr.core.database.shared.dao.SASDao;
import com.bralatra.xhr.core.database.shared.dao.SASDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.RoomSchemaOpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled once by its accessor. Volatile makes a fully built
   * implementation visible to threads that read the field outside the lock, and the double-checked
   * accessors below depend on this.
   */
  public volatile LoginSessionDao_Impl _loginSessionDao;

  public volatile EmployeeRolesDao_Impl _employeeRolesDao;

  public volatile EmployeeDao_Impl _employeeDao;

  public volatile ResourceSyncDao_Impl _resourceSyncDao;

  public volatile ProfileDao_Impl _profileDao;

  public volatile SASDao_Impl _sASDao;

  public volatile AuthenticationDao_Impl _authenticationDao;

  public volatile KioskEmployeeClockInDetailsDao_Impl _kioskEmployeeClockInDetailsDao;

  public volatile KioskShiftAndWeekOffDao_Impl _kioskShiftAndWeekOffDao;

  public volatile KioskCaptureSchemeDao_Impl _kioskCaptureSchemeDao;

  public volatile KioskEmployeeDetailsDao_Impl _kioskEmployeeDetailsDao;

  public volatile KioskEmployeeRolesAndPrivilegeDao_Impl _kioskEmployeeRolesAndPrivilegeDao;

  public volatile AttendanceRequestDao_Impl _attendanceRequestDao;

  // Accessors for the protected database state, used by the schema open delegate in another package.
  public static List callbacksForDestructiveMigration(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * This returns the very same mCallbacks list as the destructive-migration and open accessors;
   * the three differ only in name.
   */
  public static List callbacksForCreate(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Lets the delegate record the connection it has just opened in the base class's protected
   * mDatabase field.
   */
  public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List callbacksForOpen(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Forwards the just-opened connection to the base class, so the invalidation tracker can set up
   * its change tracking on it.
   */
  public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The schema delegate receives this database so it can call the static accessors above. The
    // two hash strings identify the expected schema, and RoomOpenHelper checks them against the
    // identity stored in the database file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomSchemaOpenDelegate(this),
        "94b520cfac5b32f1f56afa65b3465339", "b788cfb681ac49efa150eadb803b5d95");
    // The name comes from the configuration; a null name gives an in-memory database under
    // SupportSQLiteOpenHelper's rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper implementation is chosen by the factory in the configuration, so swapping that
    // factory changes how the file is opened without touching this method.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty and only the
    // listed base tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These thirteen names must match the entity table names exactly, because a table left out
    // here never notifies observers when it changes. For example, a write to
    // AttendanceRequestEntity marks that name as invalid, and observed queries that read it are
    // run again.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoginSession","EmployeeRoles","ProfileHeader","EmployeeDirectory","ResourceSyncDetails","SASUrl","AuthenticationDetails","KioskEmployeeClockInDetails","KioskShiftTimingAndWeekOff","KioskCaptureScheme","KioskEmployeeDetails","KioskEmployeeRolesAndPrivilege","AttendanceRequestEntity");
  }

  @Override
  public void clearAllTables() {
    // Unless the builder allowed main-thread queries, this throws on the main thread, because the
    // deletes and VACUUM below do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes run in one transaction, so a failure partway through rolls back and
      // no table is left half cleared.
      super.beginTransaction();
      // Foreign key checks wait until commit, so the DELETE order below does not have to follow
      // parent-child links between tables.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `LoginSession`");
      _db.execSQL("DELETE FROM `EmployeeRoles`");
      _db.execSQL("DELETE FROM `ProfileHeader`");
      _db.execSQL("DELETE FROM `EmployeeDirectory`");
      _db.execSQL("DELETE FROM `ResourceSyncDetails`");
      _db.execSQL("DELETE FROM `SASUrl`");
      _db.execSQL("DELETE FROM `AuthenticationDetails`");
      _db.execSQL("DELETE FROM `KioskEmployeeClockInDetails`");
      _db.execSQL("DELETE FROM `KioskShiftTimingAndWeekOff`");
      _db.execSQL("DELETE FROM `KioskCaptureScheme`");
      _db.execSQL("DELETE FROM `KioskEmployeeDetails`");
      _db.execSQL("DELETE FROM `KioskEmployeeRolesAndPrivilege`");
      _db.execSQL("DELETE FROM `AttendanceRequestEntity`");
      // Without this mark, endTransaction would roll back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves the write-ahead log's contents into the main file before
      // compaction. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller already had
      // an outer transaction open. In that case endTransaction above closed only the nested level,
      // and the outer transaction stays open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation declares. Room
    // compares this map with the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginSessionDao.class, LoginSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeRolesDao.class, EmployeeRolesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResourceSyncDao.class, ResourceSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SASDao.class, SASDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthenticationDao.class, AuthenticationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KioskEmployeeClockInDetailsDao.class, KioskEmployeeClockInDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KioskShiftAndWeekOffDao.class, KioskShiftAndWeekOffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KioskCaptureSchemeDao.class, KioskCaptureSchemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KioskEmployeeDetailsDao.class, KioskEmployeeDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KioskEmployeeRolesAndPrivilegeDao.class, KioskEmployeeRolesAndPrivilegeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendanceRequestDao.class, AttendanceRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty and the specs map is ignored.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EmployeeDao EmployeeDao() {
    // Double-checked lazy creation: the unlocked read serves the usual case quickly. The second
    // null check inside the lock stops two threads that both saw null from building two
    // implementations. Every accessor below repeats this pattern.
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        if(_employeeDao == null) {
          // Passing this lets the implementation run its queries through this database's helper,
          // transactions and tracker.
          _employeeDao = new EmployeeDao_Impl(this);
        }
        // The return sits inside the lock, so it hands back the value that was just checked or
        // written.
        return _employeeDao;
      }
    }
  }

  @Override
  public EmployeeRolesDao EmployeeRolesDao() {
    if (_employeeRolesDao != null) {
      return _employeeRolesDao;
    } else {
      synchronized(this) {
        if(_employeeRolesDao == null) {
          _employeeRolesDao = new EmployeeRolesDao_Impl(this);
        }
        return _employeeRolesDao;
      }
    }
  }

  @Override
  public LoginSessionDao LoginSessionDao() {
    if (_loginSessionDao != null) {
      return _loginSessionDao;
    } else {
      synchronized(this) {
        if(_loginSessionDao == null) {
          _loginSessionDao = new LoginSessionDao_Impl(this);
        }
        return _loginSessionDao;
      }
    }
  }

  @Override
  public ProfileDao ProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public ResourceSyncDao ResourceSyncDao() {
    if (_resourceSyncDao != null) {
      return _resourceSyncDao;
    } else {
      synchronized(this) {
        if(_resourceSyncDao == null) {
          _resourceSyncDao = new ResourceSyncDao_Impl(this);
        }
        return _resourceSyncDao;
      }
    }
  }

  @Override
  public SASDao SASDao() {
    if (_sASDao != null) {
      return _sASDao;
    } else {
      synchronized(this) {
        if(_sASDao == null) {
          _sASDao = new SASDao_Impl(this);
        }
        return _sASDao;
      }
    }
  }

  @Override
  public AttendanceRequestDao attendanceRequestDao() {
    if (_attendanceRequestDao != null) {
      return _attendanceRequestDao;
    } else {
      synchronized(this) {
        if(_attendanceRequestDao == null) {
          _attendanceRequestDao = new AttendanceRequestDao_Impl(this);
        }
        return _attendanceRequestDao;
      }
    }
  }

  @Override
  public AuthenticationDao authenticationDao() {
    if (_authenticationDao != null) {
      return _authenticationDao;
    } else {
      synchronized(this) {
        if(_authenticationDao == null) {
          _authenticationDao = new AuthenticationDao_Impl(this);
        }
        return _authenticationDao;
      }
    }
  }

  @Override
  public KioskCaptureSchemeDao kioskCaptureSchemeDao() {
    if (_kioskCaptureSchemeDao != null) {
      return _kioskCaptureSchemeDao;
    } else {
      synchronized(this) {
        if(_kioskCaptureSchemeDao == null) {
          _kioskCaptureSchemeDao = new KioskCaptureSchemeDao_Impl(this);
        }
        return _kioskCaptureSchemeDao;
      }
    }
  }

  @Override
  public KioskEmployeeClockInDetailsDao kioskEmployeeClockInDetailsDao() {
    if (_kioskEmployeeClockInDetailsDao != null) {
      return _kioskEmployeeClockInDetailsDao;
    } else {
      synchronized(this) {
        if(_kioskEmployeeClockInDetailsDao == null) {
          _kioskEmployeeClockInDetailsDao = new KioskEmployeeClockInDetailsDao_Impl(this);
        }
        return _kioskEmployeeClockInDetailsDao;
      }
    }
  }

  @Override
  public KioskEmployeeDetailsDao kioskEmployeeDetailsDao() {
    if (_kioskEmployeeDetailsDao != null) {
      return _kioskEmployeeDetailsDao;
    } else {
      synchronized(this) {
        if(_kioskEmployeeDetailsDao == null) {
          _kioskEmployeeDetailsDao = new KioskEmployeeDetailsDao_Impl(this);
        }
        return _kioskEmployeeDetailsDao;
      }
    }
  }

  @Override
  public KioskEmployeeRolesAndPrivilegeDao kioskEmployeeRolesAndPrivilegeDao() {
    if (_kioskEmployeeRolesAndPrivilegeDao != null) {
      return _kioskEmployeeRolesAndPrivilegeDao;
    } else {
      synchronized(this) {
        if(_kioskEmployeeRolesAndPrivilegeDao == null) {
          _kioskEmployeeRolesAndPrivilegeDao = new KioskEmployeeRolesAndPrivilegeDao_Impl(this);
        }
        return _kioskEmployeeRolesAndPrivilegeDao;
      }
    }
  }

  @Override
  public KioskShiftAndWeekOffDao kioskShiftAndWeekOffDao() {
    if (_kioskShiftAndWeekOffDao != null) {
      return _kioskShiftAndWeekOffDao;
    } else {
      synchronized(this) {
        if(_kioskShiftAndWeekOffDao == null) {
          _kioskShiftAndWeekOffDao = new KioskShiftAndWeekOffDao_Impl(this);
        }
        return _kioskShiftAndWeekOffDao;
      }
    }
  }
}

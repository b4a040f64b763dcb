/*
 * Defines the version-1 SQLite schema of a Room database with thirteen tables, and handles the
 * lifecycle hooks that Room's open helper calls on it. Room calls createAllTables when the file
 * has no schema, dropAllTables when it must discard the schema, onPreMigrate and onPostMigrate
 * around migrations, and onValidateSchema to compare the live tables with the expected layout;
 * onOpen runs on every open. LoginSession, keyed by tenantId, is the parent table: each of the
 * other twelve tables references LoginSession(tenantId) with ON DELETE CASCADE. Once onOpen
 * enables foreign keys, removing a session row removes that tenant's rows elsewhere. Callback
 * lists fetched through static methods of the owning database class receive the create, open and
 * destructive-migration events.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bralatra.xhr.core.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The DDL in createAllTables, the expectations in onValidateSchema and the identity hash written
 * to room_master_table describe one schema and must be changed together. After a migration, Room
 * runs onValidateSchema and rejects the database if any table differs from what is built there.
 */
public final class RoomSchemaOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The owning database object. Every static AppDatabase_Impl helper used in the hooks below
     * takes it as an argument.
     */
    public final AppDatabase_Impl database;

    public RoomSchemaOpenDelegate(AppDatabase_Impl database) {
        // Schema version 1 is handed to the base delegate. The open helper compares it with the
        // version stored in the database file to choose between creating, migrating or simply
        // opening.
        super(1);
        this.database = database;
    }

    /**
     * Runs its statements in order, and any failing statement throws out of execSQL. Because each
     * CREATE uses IF NOT EXISTS, a table that already exists is left as it is, even when its
     * columns differ. A difference of that kind only shows up later in onValidateSchema.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase _db) {
        // LoginSession has one row per tenantId, its primary key, and is the parent that the
        // twelve later tables reference through tenantId. email is its only nullable column; the
        // other five are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginSession` (`tenantId` TEXT NOT NULL, `authState` TEXT NOT NULL, `email` TEXT, `subDomain` TEXT NOT NULL, `name` TEXT NOT NULL, `sub` TEXT NOT NULL, PRIMARY KEY(`tenantId`))");
        // EmployeeRoles is keyed on tenantId alone, so it holds at most one row per tenant, and
        // employeeId is an ordinary column. isDottedLineManager and isClientManager are the only
        // columns without NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmployeeRoles` (`tenantId` TEXT NOT NULL, `employeeId` INTEGER NOT NULL, `isAccountManager` INTEGER NOT NULL, `isAttendanceApprover` INTEGER NOT NULL, `isBusinessUnitHead` INTEGER NOT NULL, `isDepartmentHead` INTEGER NOT NULL, `isExpenseClaimApprover` INTEGER NOT NULL, `isGlobalAdmin` INTEGER NOT NULL, `isL2Manager` INTEGER NOT NULL, `isLeaveApprover` INTEGER NOT NULL, `isLoanApprover` INTEGER NOT NULL, `isPMSReviewer` INTEGER NOT NULL, `isProjectManager` INTEGER NOT NULL, `isReportingManager` INTEGER NOT NULL, `isShiftBoardManager` INTEGER NOT NULL, `isTimesheetApprover` INTEGER NOT NULL, `isDottedLineManager` INTEGER, `isClientManager` INTEGER, `managedGroupIds` TEXT NOT NULL, `managedGroups` TEXT NOT NULL, `roles` TEXT NOT NULL, PRIMARY KEY(`tenantId`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // id is declared INTEGER PRIMARY KEY without NOT NULL, which in SQLite makes it an alias
        // of the rowid, so inserting a null id gets a row id assigned. Every other column,
        // tenantId included, may be null, and SQLite does not check a null tenantId against
        // LoginSession.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileHeader` (`id` INTEGER, `tenantId` TEXT, `employeeNumber` TEXT, `profileImageUrl` TEXT, `displayName` TEXT, `email` TEXT, `gender` INTEGER, `mobilePhone` TEXT, `invitationStatus` INTEGER, `accountStatus` INTEGER, `mobileAppLoginStatus` INTEGER, `userName` TEXT, `employeeUserName` TEXT, `locationName` TEXT, `jobTitle` TEXT, `primaryJobTitle` TEXT, `parentDepartmentName` TEXT, `departmentName` TEXT, `businessUnitName` TEXT, `reportingTo` INTEGER, `reportingManagerName` TEXT, `exitStatus` INTEGER, `employmentStatus` INTEGER, `isMyReportee` INTEGER, `isMyDottedLineReportee` INTEGER, `isInMyGroup` INTEGER, `isMyInDirectReportee` INTEGER, `canViewTalentTab` INTEGER, `employeeAttributes` TEXT, `isMyManager` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A non-unique index on the foreign-key column. It lets lookups by tenant, and the cascade
        // delete from LoginSession, find this table's child rows without a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProfileHeader_tenantId` ON `ProfileHeader` (`tenantId`)");
        // Unlike ProfileHeader, this table declares id NOT NULL; isSelected is the only other NOT
        // NULL column. tenantId is nullable here as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmployeeDirectory` (`id` INTEGER NOT NULL, `tenantId` TEXT, `displayName` TEXT, `email` TEXT, `employeeNumber` TEXT, `mobilePhone` TEXT, `employmentStatus` INTEGER, `jobTitle` TEXT, `department` TEXT, `location` TEXT, `hidePublicProfile` INTEGER, `profileImageUrl` TEXT, `reportingTo` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EmployeeDirectory_tenantId` ON `EmployeeDirectory` (`tenantId`)");
        // The composite key (tenantId, cacheKey, moduleCacheKey) allows one row per combination.
        // The key positions 1, 2 and 3 in onValidateSchema follow this clause's order.
        // cacheDuration and lastSyncTime are required integers; metaData may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResourceSyncDetails` (`tenantId` TEXT NOT NULL, `moduleCacheKey` TEXT NOT NULL, `cacheKey` TEXT NOT NULL, `cacheDuration` INTEGER NOT NULL, `lastSyncTime` INTEGER NOT NULL, `metaData` TEXT, PRIMARY KEY(`tenantId`, `cacheKey`, `moduleCacheKey`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SASUrl holds at most one row per tenant, since tenantId alone is the key. Both sasUrl
        // and expiresOn are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SASUrl` (`tenantId` TEXT NOT NULL, `sasUrl` TEXT, `expiresOn` TEXT, PRIMARY KEY(`tenantId`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // AuthenticationDetails is keyed by id, with tenantId as a required but non-key column.
        // modelName and isFaceSyncRequired are the only other NOT NULL columns; the face-related
        // TEXT columns may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthenticationDetails` (`id` INTEGER NOT NULL, `tenantId` TEXT NOT NULL, `faceIds` TEXT, `localFacePath` TEXT, `straightFaceEmbedding` TEXT, `leftFaceEmbedding` TEXT, `rightFaceEmbedding` TEXT, `modelName` TEXT NOT NULL, `loginCode` TEXT, `isFaceSyncRequired` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on tenantId, so the rows of one tenant can be found without scanning the table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AuthenticationDetails_tenantId` ON `AuthenticationDetails` (`tenantId`)");
        // entryId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids itself and tracks
        // the largest one in sqlite_sequence, which means ids of deleted rows are not handed out
        // again. Each original column (punch status, clock time) is required, while its modified
        // counterpart is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KioskEmployeeClockInDetails` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenantId` TEXT NOT NULL, `employeeId` INTEGER NOT NULL, `createdOrMarkedBy` INTEGER NOT NULL, `manualClockType` INTEGER NOT NULL, `originalPunchStatus` INTEGER NOT NULL, `modifiedPunchStatus` INTEGER, `originalClockTime` INTEGER NOT NULL, `modifiedClockTime` INTEGER, `premiseName` TEXT, `attendanceDate` INTEGER NOT NULL, `locationDetails` TEXT, `selfieLocalPath` TEXT, `networkFaceData` TEXT, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isAdded` INTEGER NOT NULL, `isAdjusted` INTEGER NOT NULL, `attendanceLogSource` INTEGER NOT NULL, FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per tenant, employee and date, enforced by the three-column key. Every
        // shift-time, dayType and shiftType column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KioskShiftTimingAndWeekOff` (`tenantId` TEXT NOT NULL, `employeeId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `shiftStartTime` INTEGER, `shiftEndTime` INTEGER, `shiftSlotStartTime` INTEGER, `shiftSlotEndTime` INTEGER, `dayType` INTEGER, `shiftType` INTEGER, PRIMARY KEY(`tenantId`, `employeeId`, `date`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key (tenantId, id) lets the same id appear under different tenants. name and
        // configuration are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KioskCaptureScheme` (`id` INTEGER NOT NULL, `tenantId` TEXT NOT NULL, `name` TEXT, `configuration` TEXT, PRIMARY KEY(`tenantId`, `id`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // employeeId alone is the key, so an employee id can have only one row across all tenants.
        // captureSchemeId is a plain integer with no foreign key to KioskCaptureScheme.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KioskEmployeeDetails` (`employeeId` INTEGER NOT NULL, `tenantId` TEXT NOT NULL, `captureSchemeId` INTEGER NOT NULL, PRIMARY KEY(`employeeId`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on tenantId for per-tenant lookups and cascade deletes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_KioskEmployeeDetails_tenantId` ON `KioskEmployeeDetails` (`tenantId`)");
        // Keyed by employeeId alone, like KioskEmployeeDetails, but no index is created on its
        // tenantId column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KioskEmployeeRolesAndPrivilege` (`tenantId` TEXT NOT NULL, `employeeId` INTEGER NOT NULL, `isGlobalAdmin` INTEGER NOT NULL, `userRoles` TEXT NOT NULL, PRIMARY KEY(`employeeId`), FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // AttendanceRequestEntity uses the same AUTOINCREMENT entryId scheme as the clock-in
        // table, and every one of its columns is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttendanceRequestEntity` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenantId` TEXT NOT NULL, `employeeId` INTEGER NOT NULL, `createdOrMarkedBy` INTEGER NOT NULL, `attendanceDate` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `attendanceRequestType` INTEGER NOT NULL, `attendanceRequestStatus` INTEGER NOT NULL, `attendanceLogSource` INTEGER NOT NULL, FOREIGN KEY(`tenantId`) REFERENCES `LoginSession`(`tenantId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room's own bookkeeping table. It is not among the tables that dropAllTables removes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed row id 42. INSERT OR REPLACE keeps a
        // single row when this runs again, and Room compares the stored hash with the one it
        // expects on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94b520cfac5b32f1f56afa65b3465339')");
    }

    /**
     * Drops each of the thirteen entity tables. IF EXISTS skips any table that is absent, and
     * SQLite removes each table's indices along with it. room_master_table is kept.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        // LoginSession is dropped first. If foreign keys are enabled on this connection, SQLite's
        // implicit delete before the drop cascades into the child tables, so their rows are
        // removed before those tables are dropped.
        _db.execSQL("DROP TABLE IF EXISTS `LoginSession`");
        _db.execSQL("DROP TABLE IF EXISTS `EmployeeRoles`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `EmployeeDirectory`");
        _db.execSQL("DROP TABLE IF EXISTS `ResourceSyncDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `SASUrl`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthenticationDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `KioskEmployeeClockInDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `KioskShiftTimingAndWeekOff`");
        _db.execSQL("DROP TABLE IF EXISTS `KioskCaptureScheme`");
        _db.execSQL("DROP TABLE IF EXISTS `KioskEmployeeDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `KioskEmployeeRolesAndPrivilege`");
        _db.execSQL("DROP TABLE IF EXISTS `AttendanceRequestEntity`");
        // Fetched only after every table is gone, so each callback's onDestructiveMigration sees
        // the emptied database. A null list means there is nothing to notify, and the loop is
        // skipped.
        List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.callbacksForDestructiveMigration(this.database);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onDestructiveMigration(_db);
            }
        }
    }

    /**
     * Only notifies callbacks. Room's open helper calls createAllTables before this hook, so the
     * tables already exist when the callbacks run.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase _db) {
        // A null list is skipped. Otherwise each callback gets onCreate with the same connection,
        // in list order.
        List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.callbacksForCreate(this.database);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onCreate(_db);
            }
        }
    }

    /**
     * Runs on every open, after create or migration steps. The order here is: connection handed to
     * setDatabase, foreign keys enabled, invalidation tracker initialised, then open callbacks.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl appDatabase = this.database;

        AppDatabase_Impl.setDatabase(appDatabase, _db);
        // SQLite leaves foreign-key enforcement off by default and applies the setting per
        // connection, so it is switched on at every open. Without it, the ON DELETE CASCADE
        // clauses never fire, and child rows can point at tenants missing from LoginSession.
        _db.execSQL("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.initInvalidationTracker(appDatabase, _db);
        // As in the other hooks, a null list is skipped, and each callback gets onOpen in list
        // order.
        List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.callbacksForOpen(appDatabase);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onOpen(_db);
            }
        }
    }

    /**
     * Nothing is done after migrations.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    /**
     * Runs before Room applies migrations.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's utility removes its FTS content-sync triggers so that migration statements run
        // without them. The schema defined here declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * Checks the tables in a fixed order. For each one it builds the expected TableInfo, reads the
     * live one with TableInfo.read, and returns an invalid result at the first mismatch, leaving
     * later tables unchecked. Each Column gets a name, a type affinity, a not-null flag, a
     * primary-key position, a default of null and a final constant. A position of 0 means the
     * column is outside the key; otherwise the position is 1-based within the PRIMARY KEY clause.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 6 is LoginSession's column count. Five columns are put directly and the
        // sixth is handed to the helper below.
        HashMap<String, TableInfo.Column> _columnsLoginSession = new HashMap<>(6);
        _columnsLoginSession.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 1, null, 1));
        _columnsLoginSession.put("authState", new TableInfo.Column("authState", "TEXT", true, 0, null, 1));
        _columnsLoginSession.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsLoginSession.put("subDomain", new TableInfo.Column("subDomain", "TEXT", true, 0, null, 1));
        _columnsLoginSession.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // The sixth column, sub, is passed to ProtoFieldUtils.putColumnAndNewHashSet instead of
        // being put directly, and the returned set becomes the foreign-key set. The last argument
        // is 0 here, for the one table without a foreign key. In every later table it is 1, and
        // each of those tables then adds exactly one key.
        Set<TableInfo.ForeignKey> _foreignKeysLoginSession = ProtoFieldUtils.putColumnAndNewHashSet(_columnsLoginSession, "sub", new TableInfo.Column("sub", "TEXT", true, 0, null, 1), 0);
        // LoginSession's DDL creates no index, so the expected index set is empty.
        Set<TableInfo.Index> _indicesLoginSession = new HashSet<>(0);
        TableInfo _infoLoginSession = new TableInfo("LoginSession", _columnsLoginSession, _foreignKeysLoginSession, _indicesLoginSession);
        // Reads the live table's columns, foreign keys and indices. If the table is missing, the
        // description read back cannot equal the expected one, so validation fails.
        TableInfo _existingLoginSession = TableInfo.read(_db, "LoginSession");
        // Every part of the description counts: a single changed type, nullability or key position
        // returns failure.
        if (!_infoLoginSession.equals(_existingLoginSession)) {
            // The message is built from a header naming the table and its entity class, then the
            // expected description, then the one found. Room uses it as the failure message when
            // it rejects the database.
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("LoginSession(com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity).\n" + " Expected:\n", _infoLoginSession, "\n" + " Found:\n", _existingLoginSession));
        }
        // The capacity of 21 covers twenty direct puts plus roles, which goes through the helper.
        HashMap<String, TableInfo.Column> _columnsEmployeeRoles = new HashMap<>(21);
        // tenantId has key position 1 because PRIMARY KEY(tenantId) is the whole key; employeeId's
        // 0 keeps it outside the key.
        _columnsEmployeeRoles.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 1, null, 1));
        _columnsEmployeeRoles.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isAccountManager", new TableInfo.Column("isAccountManager", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isAttendanceApprover", new TableInfo.Column("isAttendanceApprover", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isBusinessUnitHead", new TableInfo.Column("isBusinessUnitHead", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isDepartmentHead", new TableInfo.Column("isDepartmentHead", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isExpenseClaimApprover", new TableInfo.Column("isExpenseClaimApprover", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isGlobalAdmin", new TableInfo.Column("isGlobalAdmin", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isL2Manager", new TableInfo.Column("isL2Manager", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isLeaveApprover", new TableInfo.Column("isLeaveApprover", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isLoanApprover", new TableInfo.Column("isLoanApprover", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isPMSReviewer", new TableInfo.Column("isPMSReviewer", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isProjectManager", new TableInfo.Column("isProjectManager", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isReportingManager", new TableInfo.Column("isReportingManager", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isShiftBoardManager", new TableInfo.Column("isShiftBoardManager", "INTEGER", true, 0, null, 1));
        _columnsEmployeeRoles.put("isTimesheetApprover", new TableInfo.Column("isTimesheetApprover", "INTEGER", true, 0, null, 1));
        // These two flags, and only these, have notNull false, matching the two columns that the
        // DDL leaves without NOT NULL.
        _columnsEmployeeRoles.put("isDottedLineManager", new TableInfo.Column("isDottedLineManager", "INTEGER", false, 0, null, 1));
        _columnsEmployeeRoles.put("isClientManager", new TableInfo.Column("isClientManager", "INTEGER", false, 0, null, 1));
        _columnsEmployeeRoles.put("managedGroupIds", new TableInfo.Column("managedGroupIds", "TEXT", true, 0, null, 1));
        _columnsEmployeeRoles.put("managedGroups", new TableInfo.Column("managedGroups", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysEmployeeRoles = ProtoFieldUtils.putColumnAndNewHashSet(_columnsEmployeeRoles, "roles", new TableInfo.Column("roles", "TEXT", true, 0, null, 1), 1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. They must mirror the FOREIGN KEY clause in
        // createAllTables exactly.
        _foreignKeysEmployeeRoles.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        // No CREATE INDEX exists for EmployeeRoles, so the expected set is empty.
        Set<TableInfo.Index> _indicesEmployeeRoles = new HashSet<>(0);
        TableInfo _infoEmployeeRoles = new TableInfo("EmployeeRoles", _columnsEmployeeRoles, _foreignKeysEmployeeRoles, _indicesEmployeeRoles);
        TableInfo _existingEmployeeRoles = TableInfo.read(_db, "EmployeeRoles");
        if (!_infoEmployeeRoles.equals(_existingEmployeeRoles)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("EmployeeRoles(com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity).\n" + " Expected:\n", _infoEmployeeRoles, "\n" + " Found:\n", _existingEmployeeRoles));
        }
        HashMap<String, TableInfo.Column> _columnsProfileHeader = new HashMap<>(30);
        // The key column id is expected with notNull false, because the DDL declares it without
        // NOT NULL.
        _columnsProfileHeader.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsProfileHeader.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("employeeNumber", new TableInfo.Column("employeeNumber", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("profileImageUrl", new TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("invitationStatus", new TableInfo.Column("invitationStatus", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("accountStatus", new TableInfo.Column("accountStatus", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("mobileAppLoginStatus", new TableInfo.Column("mobileAppLoginStatus", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("employeeUserName", new TableInfo.Column("employeeUserName", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("primaryJobTitle", new TableInfo.Column("primaryJobTitle", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("parentDepartmentName", new TableInfo.Column("parentDepartmentName", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("businessUnitName", new TableInfo.Column("businessUnitName", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("reportingTo", new TableInfo.Column("reportingTo", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("reportingManagerName", new TableInfo.Column("reportingManagerName", "TEXT", false, 0, null, 1));
        _columnsProfileHeader.put("exitStatus", new TableInfo.Column("exitStatus", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("employmentStatus", new TableInfo.Column("employmentStatus", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("isMyReportee", new TableInfo.Column("isMyReportee", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("isMyDottedLineReportee", new TableInfo.Column("isMyDottedLineReportee", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("isInMyGroup", new TableInfo.Column("isInMyGroup", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("isMyInDirectReportee", new TableInfo.Column("isMyInDirectReportee", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("canViewTalentTab", new TableInfo.Column("canViewTalentTab", "INTEGER", false, 0, null, 1));
        _columnsProfileHeader.put("employeeAttributes", new TableInfo.Column("employeeAttributes", "TEXT", false, 0, null, 1));
        // The thirtieth column, isMyManager, goes through the helper, filling the capacity of 30
        // set above.
        Set<TableInfo.ForeignKey> _foreignKeysProfileHeader = ProtoFieldUtils.putColumnAndNewHashSet(_columnsProfileHeader, "isMyManager", new TableInfo.Column("isMyManager", "INTEGER", false, 0, null, 1), 1);
        _foreignKeysProfileHeader.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        // Capacity 1, for the single tenantId index created in createAllTables.
        Set<TableInfo.Index> _indicesProfileHeader = new HashSet<>(1);
        // The index is described by its name, false for non-unique, the column list and the sort
        // order. All of these must match the CREATE INDEX statement.
        _indicesProfileHeader.add(new TableInfo.Index("index_ProfileHeader_tenantId", false, Arrays.asList("tenantId"), Arrays.asList("ASC")));
        TableInfo _infoProfileHeader = new TableInfo("ProfileHeader", _columnsProfileHeader, _foreignKeysProfileHeader, _indicesProfileHeader);
        TableInfo _existingProfileHeader = TableInfo.read(_db, "ProfileHeader");
        if (!_infoProfileHeader.equals(_existingProfileHeader)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("ProfileHeader(com.bralatra.xhr.core.database.hr.entities.ProfileEntity).\n" + " Expected:\n", _infoProfileHeader, "\n" + " Found:\n", _existingProfileHeader));
        }
        HashMap<String, TableInfo.Column> _columnsEmployeeDirectory = new HashMap<>(14);
        // In this table id is expected NOT NULL, unlike ProfileHeader, matching its DDL.
        _columnsEmployeeDirectory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEmployeeDirectory.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("employeeNumber", new TableInfo.Column("employeeNumber", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("employmentStatus", new TableInfo.Column("employmentStatus", "INTEGER", false, 0, null, 1));
        _columnsEmployeeDirectory.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("hidePublicProfile", new TableInfo.Column("hidePublicProfile", "INTEGER", false, 0, null, 1));
        _columnsEmployeeDirectory.put("profileImageUrl", new TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, 1));
        _columnsEmployeeDirectory.put("reportingTo", new TableInfo.Column("reportingTo", "INTEGER", false, 0, null, 1));
        // The capacity of 14 counts thirteen direct puts plus isSelected, which goes through the
        // helper.
        Set<TableInfo.ForeignKey> _foreignKeysEmployeeDirectory = ProtoFieldUtils.putColumnAndNewHashSet(_columnsEmployeeDirectory, "isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1), 1);
        _foreignKeysEmployeeDirectory.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesEmployeeDirectory = new HashSet<>(1);
        // Mirrors index_EmployeeDirectory_tenantId: non-unique, on tenantId, ascending.
        _indicesEmployeeDirectory.add(new TableInfo.Index("index_EmployeeDirectory_tenantId", false, Arrays.asList("tenantId"), Arrays.asList("ASC")));
        TableInfo _infoEmployeeDirectory = new TableInfo("EmployeeDirectory", _columnsEmployeeDirectory, _foreignKeysEmployeeDirectory, _indicesEmployeeDirectory);
        TableInfo _existingEmployeeDirectory = TableInfo.read(_db, "EmployeeDirectory");
        if (!_infoEmployeeDirectory.equals(_existingEmployeeDirectory)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("EmployeeDirectory(com.bralatra.xhr.core.database.hr.entities.EmployeeEntity).\n" + " Expected:\n", _infoEmployeeDirectory, "\n" + " Found:\n", _existingEmployeeDirectory));
        }
        HashMap<String, TableInfo.Column> _columnsResourceSyncDetails = new HashMap<>(6);
        // Key positions follow PRIMARY KEY(tenantId, cacheKey, moduleCacheKey) rather than put
        // order: tenantId is 1, cacheKey 2 and moduleCacheKey 3, even though moduleCacheKey is put
        // second.
        _columnsResourceSyncDetails.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 1, null, 1));
        _columnsResourceSyncDetails.put("moduleCacheKey", new TableInfo.Column("moduleCacheKey", "TEXT", true, 3, null, 1));
        _columnsResourceSyncDetails.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 2, null, 1));
        // Neither cacheDuration nor lastSyncTime is in the key, so both have position 0.
        _columnsResourceSyncDetails.put("cacheDuration", new TableInfo.Column("cacheDuration", "INTEGER", true, 0, null, 1));
        _columnsResourceSyncDetails.put("lastSyncTime", new TableInfo.Column("lastSyncTime", "INTEGER", true, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysResourceSyncDetails = ProtoFieldUtils.putColumnAndNewHashSet(_columnsResourceSyncDetails, "metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, 1), 1);
        _foreignKeysResourceSyncDetails.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesResourceSyncDetails = new HashSet<>(0);
        TableInfo _infoResourceSyncDetails = new TableInfo("ResourceSyncDetails", _columnsResourceSyncDetails, _foreignKeysResourceSyncDetails, _indicesResourceSyncDetails);
        TableInfo _existingResourceSyncDetails = TableInfo.read(_db, "ResourceSyncDetails");
        if (!_infoResourceSyncDetails.equals(_existingResourceSyncDetails)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("ResourceSyncDetails(com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity).\n" + " Expected:\n", _infoResourceSyncDetails, "\n" + " Found:\n", _existingResourceSyncDetails));
        }
        // Three columns: two direct puts plus expiresOn through the helper.
        HashMap<String, TableInfo.Column> _columnsSASUrl = new HashMap<>(3);
        _columnsSASUrl.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 1, null, 1));
        _columnsSASUrl.put("sasUrl", new TableInfo.Column("sasUrl", "TEXT", false, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysSASUrl = ProtoFieldUtils.putColumnAndNewHashSet(_columnsSASUrl, "expiresOn", new TableInfo.Column("expiresOn", "TEXT", false, 0, null, 1), 1);
        _foreignKeysSASUrl.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesSASUrl = new HashSet<>(0);
        TableInfo _infoSASUrl = new TableInfo("SASUrl", _columnsSASUrl, _foreignKeysSASUrl, _indicesSASUrl);
        TableInfo _existingSASUrl = TableInfo.read(_db, "SASUrl");
        if (!_infoSASUrl.equals(_existingSASUrl)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("SASUrl(com.bralatra.xhr.core.database.shared.entity.SASEntity).\n" + " Expected:\n", _infoSASUrl, "\n" + " Found:\n", _existingSASUrl));
        }
        HashMap<String, TableInfo.Column> _columnsAuthenticationDetails = new HashMap<>(10);
        // id is the whole key, so it has position 1, while the required tenantId has 0.
        _columnsAuthenticationDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAuthenticationDetails.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, 1));
        _columnsAuthenticationDetails.put("faceIds", new TableInfo.Column("faceIds", "TEXT", false, 0, null, 1));
        _columnsAuthenticationDetails.put("localFacePath", new TableInfo.Column("localFacePath", "TEXT", false, 0, null, 1));
        _columnsAuthenticationDetails.put("straightFaceEmbedding", new TableInfo.Column("straightFaceEmbedding", "TEXT", false, 0, null, 1));
        _columnsAuthenticationDetails.put("leftFaceEmbedding", new TableInfo.Column("leftFaceEmbedding", "TEXT", false, 0, null, 1));
        _columnsAuthenticationDetails.put("rightFaceEmbedding", new TableInfo.Column("rightFaceEmbedding", "TEXT", false, 0, null, 1));
        _columnsAuthenticationDetails.put("modelName", new TableInfo.Column("modelName", "TEXT", true, 0, null, 1));
        _columnsAuthenticationDetails.put("loginCode", new TableInfo.Column("loginCode", "TEXT", false, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysAuthenticationDetails = ProtoFieldUtils.putColumnAndNewHashSet(_columnsAuthenticationDetails, "isFaceSyncRequired", new TableInfo.Column("isFaceSyncRequired", "INTEGER", true, 0, null, 1), 1);
        _foreignKeysAuthenticationDetails.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesAuthenticationDetails = new HashSet<>(1);
        // Mirrors index_AuthenticationDetails_tenantId.
        _indicesAuthenticationDetails.add(new TableInfo.Index("index_AuthenticationDetails_tenantId", false, Arrays.asList("tenantId"), Arrays.asList("ASC")));
        TableInfo _infoAuthenticationDetails = new TableInfo("AuthenticationDetails", _columnsAuthenticationDetails, _foreignKeysAuthenticationDetails, _indicesAuthenticationDetails);
        TableInfo _existingAuthenticationDetails = TableInfo.read(_db, "AuthenticationDetails");
        if (!_infoAuthenticationDetails.equals(_existingAuthenticationDetails)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("AuthenticationDetails(com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity).\n" + " Expected:\n", _infoAuthenticationDetails, "\n" + " Found:\n", _existingAuthenticationDetails));
        }
        HashMap<String, TableInfo.Column> _columnsKioskEmployeeClockInDetails = new HashMap<>(19);
        // entryId is described only as a required INTEGER at key position 1. The Column arguments
        // have no field for AUTOINCREMENT.
        _columnsKioskEmployeeClockInDetails.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1, null, 1));
        _columnsKioskEmployeeClockInDetails.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("createdOrMarkedBy", new TableInfo.Column("createdOrMarkedBy", "INTEGER", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("manualClockType", new TableInfo.Column("manualClockType", "INTEGER", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("originalPunchStatus", new TableInfo.Column("originalPunchStatus", "INTEGER", true, 0, null, 1));
        // The modified columns are nullable, while their original counterparts above and below are
        // required.
        _columnsKioskEmployeeClockInDetails.put("modifiedPunchStatus", new TableInfo.Column("modifiedPunchStatus", "INTEGER", false, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("originalClockTime", new TableInfo.Column("originalClockTime", "INTEGER", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("modifiedClockTime", new TableInfo.Column("modifiedClockTime", "INTEGER", false, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("premiseName", new TableInfo.Column("premiseName", "TEXT", false, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("attendanceDate", new TableInfo.Column("attendanceDate", "INTEGER", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("locationDetails", new TableInfo.Column("locationDetails", "TEXT", false, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("selfieLocalPath", new TableInfo.Column("selfieLocalPath", "TEXT", false, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("networkFaceData", new TableInfo.Column("networkFaceData", "TEXT", false, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("isAdded", new TableInfo.Column("isAdded", "INTEGER", true, 0, null, 1));
        _columnsKioskEmployeeClockInDetails.put("isAdjusted", new TableInfo.Column("isAdjusted", "INTEGER", true, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysKioskEmployeeClockInDetails = ProtoFieldUtils.putColumnAndNewHashSet(_columnsKioskEmployeeClockInDetails, "attendanceLogSource", new TableInfo.Column("attendanceLogSource", "INTEGER", true, 0, null, 1), 1);
        _foreignKeysKioskEmployeeClockInDetails.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesKioskEmployeeClockInDetails = new HashSet<>(0);
        TableInfo _infoKioskEmployeeClockInDetails = new TableInfo("KioskEmployeeClockInDetails", _columnsKioskEmployeeClockInDetails, _foreignKeysKioskEmployeeClockInDetails, _indicesKioskEmployeeClockInDetails);
        TableInfo _existingKioskEmployeeClockInDetails = TableInfo.read(_db, "KioskEmployeeClockInDetails");
        if (!_infoKioskEmployeeClockInDetails.equals(_existingKioskEmployeeClockInDetails)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("KioskEmployeeClockInDetails(com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity).\n" + " Expected:\n", _infoKioskEmployeeClockInDetails, "\n" + " Found:\n", _existingKioskEmployeeClockInDetails));
        }
        HashMap<String, TableInfo.Column> _columnsKioskShiftTimingAndWeekOff = new HashMap<>(9);
        // Positions 1, 2 and 3 for tenantId, employeeId and date follow the three-column key in
        // DDL order.
        _columnsKioskShiftTimingAndWeekOff.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 1, null, 1));
        _columnsKioskShiftTimingAndWeekOff.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 2, null, 1));
        _columnsKioskShiftTimingAndWeekOff.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, 1));
        _columnsKioskShiftTimingAndWeekOff.put("shiftStartTime", new TableInfo.Column("shiftStartTime", "INTEGER", false, 0, null, 1));
        _columnsKioskShiftTimingAndWeekOff.put("shiftEndTime", new TableInfo.Column("shiftEndTime", "INTEGER", false, 0, null, 1));
        _columnsKioskShiftTimingAndWeekOff.put("shiftSlotStartTime", new TableInfo.Column("shiftSlotStartTime", "INTEGER", false, 0, null, 1));
        _columnsKioskShiftTimingAndWeekOff.put("shiftSlotEndTime", new TableInfo.Column("shiftSlotEndTime", "INTEGER", false, 0, null, 1));
        _columnsKioskShiftTimingAndWeekOff.put("dayType", new TableInfo.Column("dayType", "INTEGER", false, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysKioskShiftTimingAndWeekOff = ProtoFieldUtils.putColumnAndNewHashSet(_columnsKioskShiftTimingAndWeekOff, "shiftType", new TableInfo.Column("shiftType", "INTEGER", false, 0, null, 1), 1);
        _foreignKeysKioskShiftTimingAndWeekOff.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesKioskShiftTimingAndWeekOff = new HashSet<>(0);
        TableInfo _infoKioskShiftTimingAndWeekOff = new TableInfo("KioskShiftTimingAndWeekOff", _columnsKioskShiftTimingAndWeekOff, _foreignKeysKioskShiftTimingAndWeekOff, _indicesKioskShiftTimingAndWeekOff);
        TableInfo _existingKioskShiftTimingAndWeekOff = TableInfo.read(_db, "KioskShiftTimingAndWeekOff");
        if (!_infoKioskShiftTimingAndWeekOff.equals(_existingKioskShiftTimingAndWeekOff)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("KioskShiftTimingAndWeekOff(com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity).\n" + " Expected:\n", _infoKioskShiftTimingAndWeekOff, "\n" + " Found:\n", _existingKioskShiftTimingAndWeekOff));
        }
        HashMap<String, TableInfo.Column> _columnsKioskCaptureScheme = new HashMap<>(4);
        // id is 2 and tenantId is 1 because PRIMARY KEY(tenantId, id) puts tenantId first, even
        // though the DDL lists id as the first column.
        _columnsKioskCaptureScheme.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
        _columnsKioskCaptureScheme.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 1, null, 1));
        _columnsKioskCaptureScheme.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysKioskCaptureScheme = ProtoFieldUtils.putColumnAndNewHashSet(_columnsKioskCaptureScheme, "configuration", new TableInfo.Column("configuration", "TEXT", false, 0, null, 1), 1);
        _foreignKeysKioskCaptureScheme.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesKioskCaptureScheme = new HashSet<>(0);
        TableInfo _infoKioskCaptureScheme = new TableInfo("KioskCaptureScheme", _columnsKioskCaptureScheme, _foreignKeysKioskCaptureScheme, _indicesKioskCaptureScheme);
        TableInfo _existingKioskCaptureScheme = TableInfo.read(_db, "KioskCaptureScheme");
        if (!_infoKioskCaptureScheme.equals(_existingKioskCaptureScheme)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("KioskCaptureScheme(com.bralatra.xhr.core.database.hr.entities.KioskCaptureSchemeEntity).\n" + " Expected:\n", _infoKioskCaptureScheme, "\n" + " Found:\n", _existingKioskCaptureScheme));
        }
        HashMap<String, TableInfo.Column> _columnsKioskEmployeeDetails = new HashMap<>(3);
        // employeeId is the only key column. tenantId, required but outside the key, gets position
        // 0.
        _columnsKioskEmployeeDetails.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 1, null, 1));
        _columnsKioskEmployeeDetails.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysKioskEmployeeDetails = ProtoFieldUtils.putColumnAndNewHashSet(_columnsKioskEmployeeDetails, "captureSchemeId", new TableInfo.Column("captureSchemeId", "INTEGER", true, 0, null, 1), 1);
        _foreignKeysKioskEmployeeDetails.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesKioskEmployeeDetails = new HashSet<>(1);
        // Mirrors index_KioskEmployeeDetails_tenantId, the fourth and last index in this schema.
        _indicesKioskEmployeeDetails.add(new TableInfo.Index("index_KioskEmployeeDetails_tenantId", false, Arrays.asList("tenantId"), Arrays.asList("ASC")));
        TableInfo _infoKioskEmployeeDetails = new TableInfo("KioskEmployeeDetails", _columnsKioskEmployeeDetails, _foreignKeysKioskEmployeeDetails, _indicesKioskEmployeeDetails);
        TableInfo _existingKioskEmployeeDetails = TableInfo.read(_db, "KioskEmployeeDetails");
        if (!_infoKioskEmployeeDetails.equals(_existingKioskEmployeeDetails)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("KioskEmployeeDetails(com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity).\n" + " Expected:\n", _infoKioskEmployeeDetails, "\n" + " Found:\n", _existingKioskEmployeeDetails));
        }
        HashMap<String, TableInfo.Column> _columnsKioskEmployeeRolesAndPrivilege = new HashMap<>(4);
        // tenantId is outside the key (position 0) and employeeId is the key (position 1),
        // matching PRIMARY KEY(employeeId).
        _columnsKioskEmployeeRolesAndPrivilege.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, 1));
        _columnsKioskEmployeeRolesAndPrivilege.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 1, null, 1));
        _columnsKioskEmployeeRolesAndPrivilege.put("isGlobalAdmin", new TableInfo.Column("isGlobalAdmin", "INTEGER", true, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysKioskEmployeeRolesAndPrivilege = ProtoFieldUtils.putColumnAndNewHashSet(_columnsKioskEmployeeRolesAndPrivilege, "userRoles", new TableInfo.Column("userRoles", "TEXT", true, 0, null, 1), 1);
        _foreignKeysKioskEmployeeRolesAndPrivilege.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        // Unlike KioskEmployeeDetails, this table has no tenantId index, so the expected set is
        // empty.
        Set<TableInfo.Index> _indicesKioskEmployeeRolesAndPrivilege = new HashSet<>(0);
        TableInfo _infoKioskEmployeeRolesAndPrivilege = new TableInfo("KioskEmployeeRolesAndPrivilege", _columnsKioskEmployeeRolesAndPrivilege, _foreignKeysKioskEmployeeRolesAndPrivilege, _indicesKioskEmployeeRolesAndPrivilege);
        TableInfo _existingKioskEmployeeRolesAndPrivilege = TableInfo.read(_db, "KioskEmployeeRolesAndPrivilege");
        if (!_infoKioskEmployeeRolesAndPrivilege.equals(_existingKioskEmployeeRolesAndPrivilege)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("KioskEmployeeRolesAndPrivilege(com.bralatra.xhr.core.database.hr.entities.KioskEmployeeRolesAndPrivilegeEntity).\n" + " Expected:\n", _infoKioskEmployeeRolesAndPrivilege, "\n" + " Found:\n", _existingKioskEmployeeRolesAndPrivilege));
        }
        HashMap<String, TableInfo.Column> _columnsAttendanceRequestEntity = new HashMap<>(9);
        // Same key description as the clock-in table: a required entryId at position 1.
        _columnsAttendanceRequestEntity.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1, null, 1));
        _columnsAttendanceRequestEntity.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, 1));
        _columnsAttendanceRequestEntity.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 0, null, 1));
        _columnsAttendanceRequestEntity.put("createdOrMarkedBy", new TableInfo.Column("createdOrMarkedBy", "INTEGER", true, 0, null, 1));
        _columnsAttendanceRequestEntity.put("attendanceDate", new TableInfo.Column("attendanceDate", "INTEGER", true, 0, null, 1));
        _columnsAttendanceRequestEntity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsAttendanceRequestEntity.put("attendanceRequestType", new TableInfo.Column("attendanceRequestType", "INTEGER", true, 0, null, 1));
        _columnsAttendanceRequestEntity.put("attendanceRequestStatus", new TableInfo.Column("attendanceRequestStatus", "INTEGER", true, 0, null, 1));
        // attendanceLogSource is the ninth column, filling the capacity of 9. Every column in this
        // table is expected NOT NULL.
        Set<TableInfo.ForeignKey> _foreignKeysAttendanceRequestEntity = ProtoFieldUtils.putColumnAndNewHashSet(_columnsAttendanceRequestEntity, "attendanceLogSource", new TableInfo.Column("attendanceLogSource", "INTEGER", true, 0, null, 1), 1);
        _foreignKeysAttendanceRequestEntity.add(new TableInfo.ForeignKey("LoginSession", "CASCADE", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("tenantId")));
        Set<TableInfo.Index> _indicesAttendanceRequestEntity = new HashSet<>(0);
        TableInfo _infoAttendanceRequestEntity = new TableInfo("AttendanceRequestEntity", _columnsAttendanceRequestEntity, _foreignKeysAttendanceRequestEntity, _indicesAttendanceRequestEntity);
        TableInfo _existingAttendanceRequestEntity = TableInfo.read(_db, "AttendanceRequestEntity");
        if (!_infoAttendanceRequestEntity.equals(_existingAttendanceRequestEntity)) {
            return new RoomOpenHelper.ValidationResult(false, ProtoFieldUtils.concatTableInfos("AttendanceRequestEntity(com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity).\n" + " Expected:\n", _infoAttendanceRequestEntity, "\n" + " Found:\n", _existingAttendanceRequestEntity));
        }
        // Reached only when all thirteen tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

/*
 * Declares the Room database holding the app's login, employee, profile, kiosk, attendance and
 * sync tables, with one abstract DAO accessor per group of tables. Room generates the concrete
 * subclass at compile time. DatabaseModule builds the single encrypted instance, and DaoModule
 * passes its DAOs to injection sites. Any schema change here is affected by the destructive
 * migration fallback that DatabaseModule sets.
 */
package com.bralatra.xhr.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity
import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity
import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao
import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity
import com.bralatra.xhr.core.database.converters.Converters
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao
import com.bralatra.xhr.core.database.hr.dao.ProfileDao
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity
import com.bralatra.xhr.core.database.hr.entities.KioskCaptureSchemeEntity
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeRolesAndPrivilegeEntity
import com.bralatra.xhr.core.database.hr.entities.ProfileEntity
import com.bralatra.xhr.core.database.shared.dao.SASDao
import com.bralatra.xhr.core.database.shared.entity.SASEntity

/**
 * Every class in this array becomes a table in the same SQLite file, so adding, removing or
 * changing one means raising version. DatabaseModule enables destructive fallback, so a version
 * bump without a matching Migration drops every table, and the callback clears app preferences,
 * rather than the build failing.
 */
@Database(
    entities = [
        LoginSessionEntity::class,
        EmployeeRolesEntity::class,
        ProfileEntity::class,
        EmployeeEntity::class,
        ResourceSyncEntity::class,
        SASEntity::class,
        AuthenticationEntity::class,
        KioskEmployeeClockInDetailsEntity::class,
        KioskShiftTimingAndWeekOffEntity::class,
        KioskCaptureSchemeEntity::class,
        KioskEmployeeDetailsEntity::class,
        KioskEmployeeRolesAndPrivilegeEntity::class,
        AttendanceRequestEntity::class
    ],
    version = 1
)
/**
 * Converters applies to the whole database, so any entity field or DAO parameter whose type SQLite
 * cannot store directly is mapped through it.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements these abstract getters in the generated subclass, and callers normally
     * receive the DAOs through DaoModule rather than calling the getters directly.
     */
    abstract fun authenticationDao(): AuthenticationDao
    abstract fun attendanceRequestDao(): AttendanceRequestDao
    /**
     * DaoModule calls these capitalised accessor names as written, so renaming one means changing
     * its provider too.
     */
    abstract fun ProfileDao(): ProfileDao
    abstract fun LoginSessionDao(): LoginSessionDao
    abstract fun EmployeeRolesDao(): EmployeeRolesDao
    abstract fun kioskEmployeeRolesAndPrivilegeDao(): KioskEmployeeRolesAndPrivilegeDao
    abstract fun kioskEmployeeClockInDetailsDao(): KioskEmployeeClockInDetailsDao
    abstract fun kioskEmployeeDetailsDao(): KioskEmployeeDetailsDao
    abstract fun EmployeeDao(): EmployeeDao
    abstract fun kioskShiftAndWeekOffDao(): KioskShiftAndWeekOffDao
    abstract fun kioskCaptureSchemeDao(): KioskCaptureSchemeDao
    abstract fun ResourceSyncDao(): ResourceSyncDao
    abstract fun SASDao():SASDao
}

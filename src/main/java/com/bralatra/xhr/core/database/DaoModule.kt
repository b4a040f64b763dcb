/*
 * Hilt module that exposes DAOs from the singleton AppDatabase, so classes can inject a DAO
 * without touching the database object. Each provider takes the AppDatabase built in
 * DatabaseModule and returns one of its generated accessors, so every DAO injected here is bound
 * to that same database instance.
 */
package com.bralatra.xhr.core.database

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao
import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao
import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao
import com.bralatra.xhr.core.database.hr.dao.ProfileDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(
    value = [SingletonComponent::class]
)
object DaoModule {
    @Provides
    @Singleton
    fun providesEmployeeRolesDao(appDatabase: AppDatabase): EmployeeRolesDao {
        return appDatabase.EmployeeRolesDao()
    }
    /**
     * This provider has no scope annotation, so each injection calls the accessor again. The
     * database stays single, because AppDatabase itself is a singleton.
     */
    @Provides
    fun provideKioskWeekShiftAndWeekOffDao(appDatabase: AppDatabase):KioskShiftAndWeekOffDao{
        return appDatabase.kioskShiftAndWeekOffDao()
    }
    @Provides
    fun provideKioskCaptureSchemeDao(appDatabase: AppDatabase):KioskCaptureSchemeDao{
        return appDatabase.kioskCaptureSchemeDao()
    }
    @Provides
    fun provideAttendanceRequestDao(appDatabase: AppDatabase):AttendanceRequestDao{
        return appDatabase.attendanceRequestDao()
    }

    @Provides
    fun provideKioskEmployeeRolesAndPrivilegeDao(appDatabase: AppDatabase):KioskEmployeeRolesAndPrivilegeDao{
        return appDatabase.kioskEmployeeRolesAndPrivilegeDao()
    }

    @Provides
    @Singleton
    fun providesLoginSessionDao(appDatabase: AppDatabase): LoginSessionDao {
        return appDatabase.LoginSessionDao()
    }

    @Provides
    @Singleton
    fun providesProfileDetailDao(appDatabase: AppDatabase): ProfileDao {
        return appDatabase.ProfileDao()
    }

    @Provides
    @Singleton
    fun providesEmployeeDirectoryDao(appDatabase: AppDatabase): EmployeeDao {
        return appDatabase.EmployeeDao()
    }

    @Provides
    fun provideKioskEmployeeDetailsDao(appDatabase: AppDatabase):KioskEmployeeDetailsDao{
        return appDatabase.kioskEmployeeDetailsDao()
    }

    @Provides
    fun providesKioskAttendanceDao(appDatabase: AppDatabase):KioskEmployeeClockInDetailsDao{
        return appDatabase.kioskEmployeeClockInDetailsDao()
    }

    /**
     * This is injected as ResourceSyncDao even though the method is named for a cache. Hilt
     * matches providers by return type, so the method name has no effect on lookup.
     */
    @Provides
    fun providesCacheDao(appDatabase: AppDatabase): ResourceSyncDao {
        return appDatabase.ResourceSyncDao()
    }

    @Provides
    fun providesAuthenticationDao(appDatabase: AppDatabase): AuthenticationDao {
        return appDatabase.authenticationDao()
    }
}

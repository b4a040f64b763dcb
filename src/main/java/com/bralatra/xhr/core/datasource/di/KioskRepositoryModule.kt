/*
 * Tells Hilt which concrete class to supply when application-scoped code asks for one of five
 * kiosk repository interfaces: login, attendance details, clock-in, attendance and attendance bulk
 * sync. Each abstract @Binds method maps an implementation onto the interface it returns. Hilt
 * builds that implementation through its own injectable constructor, so no method body is needed.
 * None of these bindings carries a scope annotation. Whether a request gets one shared instance or
 * a new one therefore depends on how each implementation class is itself annotated.
 */
package com.bralatra.xhr.core.datasource.di

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepository
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepositoryImpl
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class KioskRepositoryModule {

    @Binds
    abstract fun provideActivationRepository(
        kioskActivationRepositoryImpl: KioskLoginRepositoryImpl
    ): KioskLoginRepository



    @Binds
    abstract fun provideAttendanceLogRepository(
        kioskAttendanceLogRepositoryImpl: AttendanceDetailsRepositoryImpl
    ): AttendanceDetailsRepository

    @Binds
    abstract fun provideClockInRepository(
        kioskClockInRepositoryImpl: AttendanceClockInRepositoryImpl
    ): AttendanceClockInRepository

    @Binds
    abstract fun provideAttendanceRepository(
        attendanceRepositoryImpl: AttendanceRepositoryImpl
    ): AttendanceRepository

    @Binds
    abstract fun provideAttendanceBulkSyncRepository(
        attendanceBulkSyncRepositoryImpl: AttendanceBulkSyncRepositoryImpl
    ): AttendanceBulkSyncRepository

}

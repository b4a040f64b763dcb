/*
 * Dagger factory for RemoteAttendanceDataSynchronizer, the type that the details and attendance
 * repository factories above take through a provider. It holds eight providers: the attendance
 * API, the clock-in details, attendance request, shift and week-off, capture scheme and employee
 * details DAOs, preferences, and a coroutine dispatcher. get() reads each provider once and passes
 * the values to newInstance, which calls the constructor. The Singleton scope is recorded only as
 * metadata, so repeat calls to get() on this class return separate instances.
 */
package com.bralatra.xhr.core.datasource.attendance.repository;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao;
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao;
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao;
import com.bralatra.xhr.core.network.EmployeeAttendanceApi;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteAttendanceDataSynchronizer_Factory implements Factory<RemoteAttendanceDataSynchronizer> {
  public final Provider<EmployeeAttendanceApi> attendanceApiProvider;

  public final Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider;

  public final Provider<AttendanceRequestDao> attendanceRequestDaoProvider;

  public final Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider;

  public final Provider<KioskCaptureSchemeDao> captureSchemeDaoProvider;

  // Employee details DAO. This factory is the only one here that takes it.
  public final Provider<KioskEmployeeDetailsDao> employeeDetailsDaoProvider;

  public final Provider<AppPreferences> preferencesProvider;

  // The empty @QualifierMetadata shows this dispatcher is requested without a qualifier, unlike
  // the IODispatcher dispatchers in the bulk sync, clock-in and details factories.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteAttendanceDataSynchronizer_Factory(
      Provider<EmployeeAttendanceApi> attendanceApiProvider,
      Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider,
      Provider<AttendanceRequestDao> attendanceRequestDaoProvider,
      Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider,
      Provider<KioskCaptureSchemeDao> captureSchemeDaoProvider,
      Provider<KioskEmployeeDetailsDao> employeeDetailsDaoProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.attendanceApiProvider = attendanceApiProvider;
    this.clockInDetailsDaoProvider = clockInDetailsDaoProvider;
    this.attendanceRequestDaoProvider = attendanceRequestDaoProvider;
    this.shiftAndWeekOffDaoProvider = shiftAndWeekOffDaoProvider;
    this.captureSchemeDaoProvider = captureSchemeDaoProvider;
    this.employeeDetailsDaoProvider = employeeDetailsDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Builds a new synchronizer on every call. The eight provider reads follow the constructor's
  // parameter order, and an exception from any provider stops construction.
  @Override
  public RemoteAttendanceDataSynchronizer get() {
    return newInstance(attendanceApiProvider.get(), clockInDetailsDaoProvider.get(), attendanceRequestDaoProvider.get(), shiftAndWeekOffDaoProvider.get(), captureSchemeDaoProvider.get(), employeeDetailsDaoProvider.get(), preferencesProvider.get(), dispatcherProvider.get());
  }

  // Stores the eight providers without resolving them, so creating the factory does not touch the
  // database, network or preferences bindings.
  public static RemoteAttendanceDataSynchronizer_Factory create(
      Provider<EmployeeAttendanceApi> attendanceApiProvider,
      Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider,
      Provider<AttendanceRequestDao> attendanceRequestDaoProvider,
      Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider,
      Provider<KioskCaptureSchemeDao> captureSchemeDaoProvider,
      Provider<KioskEmployeeDetailsDao> employeeDetailsDaoProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteAttendanceDataSynchronizer_Factory(attendanceApiProvider, clockInDetailsDaoProvider, attendanceRequestDaoProvider, shiftAndWeekOffDaoProvider, captureSchemeDaoProvider, employeeDetailsDaoProvider, preferencesProvider, dispatcherProvider);
  }

  // Passes resolved values straight to the constructor, in the same order as its parameters.
  public static RemoteAttendanceDataSynchronizer newInstance(EmployeeAttendanceApi attendanceApi,
      KioskEmployeeClockInDetailsDao clockInDetailsDao,
      AttendanceRequestDao attendanceRequestDao, KioskShiftAndWeekOffDao shiftAndWeekOffDao,
      KioskCaptureSchemeDao captureSchemeDao, KioskEmployeeDetailsDao employeeDetailsDao,
      AppPreferences preferences, CoroutineDispatcher dispatcher) {
    return new RemoteAttendanceDataSynchronizer(attendanceApi, clockInDetailsDao, attendanceRequestDao, shiftAndWeekOffDao, captureSchemeDao, employeeDetailsDao, preferences, dispatcher);
  }
}

/*
 * Dagger factory that builds AttendanceBulkSyncRepositoryImpl from four providers: the coroutine
 * dispatcher bound under the IODispatcher qualifier, the clock-in details DAO, the attendance
 * request DAO and the attendance network API. create() only stores the providers. get() pulls one
 * value from each provider and passes them to newInstance, which calls the constructor. The
 * Singleton scope appears here only as metadata, so no instance is cached by this class.
 */
package com.bralatra.xhr.core.datasource.attendance.repository;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao;
import com.bralatra.xhr.core.network.EmployeeAttendanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bralatra.xhr.core.datasource.di.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AttendanceBulkSyncRepositoryImpl_Factory implements Factory<AttendanceBulkSyncRepositoryImpl> {
  // Supplies the dispatcher bound under the IODispatcher qualifier named in the class annotations.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider;

  public final Provider<AttendanceRequestDao> attendanceRequestDaoProvider;

  public final Provider<EmployeeAttendanceApi> attendanceApiProvider;

  public AttendanceBulkSyncRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider,
      Provider<AttendanceRequestDao> attendanceRequestDaoProvider,
      Provider<EmployeeAttendanceApi> attendanceApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clockInDetailsDaoProvider = clockInDetailsDaoProvider;
    this.attendanceRequestDaoProvider = attendanceRequestDaoProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  // Builds a new repository on every call. The providers are read in constructor parameter order,
  // and a dependency can be new on each call if its own binding is unscoped.
  @Override
  public AttendanceBulkSyncRepositoryImpl get() {
    return newInstance(dispatcherProvider.get(), clockInDetailsDaoProvider.get(), attendanceRequestDaoProvider.get(), attendanceApiProvider.get());
  }

  // Stores the providers without reading them, so no dependency is resolved until get() runs.
  public static AttendanceBulkSyncRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider,
      Provider<AttendanceRequestDao> attendanceRequestDaoProvider,
      Provider<EmployeeAttendanceApi> attendanceApiProvider) {
    return new AttendanceBulkSyncRepositoryImpl_Factory(dispatcherProvider, clockInDetailsDaoProvider, attendanceRequestDaoProvider, attendanceApiProvider);
  }

  // Calls the constructor directly with values that are already resolved, with no provider lookup.
  public static AttendanceBulkSyncRepositoryImpl newInstance(CoroutineDispatcher dispatcher,
      KioskEmployeeClockInDetailsDao clockInDetailsDao,
      AttendanceRequestDao attendanceRequestDao, EmployeeAttendanceApi attendanceApi) {
    return new AttendanceBulkSyncRepositoryImpl(dispatcher, clockInDetailsDao, attendanceRequestDao, attendanceApi);
  }
}

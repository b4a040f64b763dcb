/*
 * Dagger factory for AttendanceDetailsRepositoryImpl. It holds seven providers: the clock-in and
 * shift DAOs, the attendance request DAO, the attendance API, preferences, the dispatcher bound
 * under the IODispatcher qualifier, and RemoteAttendanceDataSynchronizer, whose own factory
 * appears below. get() reads every provider and passes the values to newInstance, which runs the
 * constructor. Because get() calls the synchronizer provider, building this repository also builds
 * or fetches a synchronizer through that binding.
 */
package com.bralatra.xhr.core.datasource.attendance.repository;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao;
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao;
import com.bralatra.xhr.core.network.EmployeeAttendanceApi;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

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
public final class AttendanceDetailsRepositoryImpl_Factory implements Factory<AttendanceDetailsRepositoryImpl> {
  public final Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider;

  public final Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider;

  public final Provider<AttendanceRequestDao> attendanceRequestDaoProvider;

  public final Provider<EmployeeAttendanceApi> attendanceApiProvider;

  public final Provider<AppPreferences> preferencesProvider;

  // The dispatcher comes from the binding qualified as IODispatcher.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Yields RemoteAttendanceDataSynchronizer through whatever binding the component supplies for
  // that type.
  public final Provider<RemoteAttendanceDataSynchronizer> synchronizerProvider;

  public AttendanceDetailsRepositoryImpl_Factory(
      Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider,
      Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider,
      Provider<AttendanceRequestDao> attendanceRequestDaoProvider,
      Provider<EmployeeAttendanceApi> attendanceApiProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteAttendanceDataSynchronizer> synchronizerProvider) {
    this.clockInDetailsDaoProvider = clockInDetailsDaoProvider;
    this.shiftAndWeekOffDaoProvider = shiftAndWeekOffDaoProvider;
    this.attendanceRequestDaoProvider = attendanceRequestDaoProvider;
    this.attendanceApiProvider = attendanceApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.synchronizerProvider = synchronizerProvider;
  }

  // Builds a new instance on every call. The providers are read left to right in constructor
  // order, with the synchronizer read last.
  @Override
  public AttendanceDetailsRepositoryImpl get() {
    return newInstance(clockInDetailsDaoProvider.get(), shiftAndWeekOffDaoProvider.get(), attendanceRequestDaoProvider.get(), attendanceApiProvider.get(), preferencesProvider.get(), dispatcherProvider.get(), synchronizerProvider.get());
  }

  // Only stores the seven providers, so no dependency is created when the factory itself is built.
  public static AttendanceDetailsRepositoryImpl_Factory create(
      Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider,
      Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider,
      Provider<AttendanceRequestDao> attendanceRequestDaoProvider,
      Provider<EmployeeAttendanceApi> attendanceApiProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteAttendanceDataSynchronizer> synchronizerProvider) {
    return new AttendanceDetailsRepositoryImpl_Factory(clockInDetailsDaoProvider, shiftAndWeekOffDaoProvider, attendanceRequestDaoProvider, attendanceApiProvider, preferencesProvider, dispatcherProvider, synchronizerProvider);
  }

  // Direct constructor call with resolved values. The parameter order must match the
  // AttendanceDetailsRepositoryImpl constructor.
  public static AttendanceDetailsRepositoryImpl newInstance(
      KioskEmployeeClockInDetailsDao clockInDetailsDao,
      KioskShiftAndWeekOffDao shiftAndWeekOffDao, AttendanceRequestDao attendanceRequestDao,
      EmployeeAttendanceApi attendanceApi, AppPreferences preferences, CoroutineDispatcher dispatcher,
      RemoteAttendanceDataSynchronizer synchronizer) {
    return new AttendanceDetailsRepositoryImpl(clockInDetailsDao, shiftAndWeekOffDao, attendanceRequestDao, attendanceApi, preferences, dispatcher, synchronizer);
  }
}

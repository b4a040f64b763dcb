/*
 * Dagger factory for AttendanceClockInRepositoryImpl. It holds eight providers: preferences, the
 * clock-in details DAO, the attendance request DAO, the dispatcher bound under the IODispatcher
 * qualifier, selfie bitmap helpers, the attendance API, an image compressor and the shift and
 * week-off DAO. create() only stores these providers. get() reads each one once, in constructor
 * order, and passes the results to newInstance, which calls the constructor. The Singleton scope
 * is recorded as metadata only, so this class keeps no instance between calls.
 */
package com.bralatra.xhr.core.datasource.attendance.repository;

import com.bralatra.xhr.core.common.facerecognition.SelfieBitmapUtils;
import com.bralatra.xhr.core.common.utils.ImageCompressor;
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
public final class AttendanceClockInRepositoryImpl_Factory implements Factory<AttendanceClockInRepositoryImpl> {
  public final Provider<AppPreferences> preferencesProvider;

  public final Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider;

  public final Provider<AttendanceRequestDao> attendanceRequestDaoProvider;

  // The dispatcher comes from the binding qualified as IODispatcher, as the class annotation
  // records.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SelfieBitmapUtils> selfieBitmapUtilsProvider;

  public final Provider<EmployeeAttendanceApi> attendanceApiProvider;

  public final Provider<ImageCompressor> imageCompressorProvider;

  public final Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider;

  public AttendanceClockInRepositoryImpl_Factory(
      Provider<AppPreferences> preferencesProvider,
      Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider,
      Provider<AttendanceRequestDao> attendanceRequestDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SelfieBitmapUtils> selfieBitmapUtilsProvider,
      Provider<EmployeeAttendanceApi> attendanceApiProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.clockInDetailsDaoProvider = clockInDetailsDaoProvider;
    this.attendanceRequestDaoProvider = attendanceRequestDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.selfieBitmapUtilsProvider = selfieBitmapUtilsProvider;
    this.attendanceApiProvider = attendanceApiProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.shiftAndWeekOffDaoProvider = shiftAndWeekOffDaoProvider;
  }

  // Returns a new repository on every call. The eight provider reads happen in the order the
  // constructor takes its parameters. If a provider throws, no repository is built.
  @Override
  public AttendanceClockInRepositoryImpl get() {
    return newInstance(preferencesProvider.get(), clockInDetailsDaoProvider.get(), attendanceRequestDaoProvider.get(), dispatcherProvider.get(), selfieBitmapUtilsProvider.get(), attendanceApiProvider.get(), imageCompressorProvider.get(), shiftAndWeekOffDaoProvider.get());
  }

  // Wraps the providers without calling get() on any of them, so building the factory resolves
  // nothing.
  public static AttendanceClockInRepositoryImpl_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<KioskEmployeeClockInDetailsDao> clockInDetailsDaoProvider,
      Provider<AttendanceRequestDao> attendanceRequestDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SelfieBitmapUtils> selfieBitmapUtilsProvider,
      Provider<EmployeeAttendanceApi> attendanceApiProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider) {
    return new AttendanceClockInRepositoryImpl_Factory(preferencesProvider, clockInDetailsDaoProvider, attendanceRequestDaoProvider, dispatcherProvider, selfieBitmapUtilsProvider, attendanceApiProvider, imageCompressorProvider, shiftAndWeekOffDaoProvider);
  }

  // Passes its arguments straight to the constructor in the same order, for callers that already
  // hold resolved dependencies.
  public static AttendanceClockInRepositoryImpl newInstance(AppPreferences preferences,
      KioskEmployeeClockInDetailsDao clockInDetailsDao,
      AttendanceRequestDao attendanceRequestDao, CoroutineDispatcher dispatcher,
      SelfieBitmapUtils selfieBitmapUtils, EmployeeAttendanceApi attendanceApi,
      ImageCompressor imageCompressor, KioskShiftAndWeekOffDao shiftAndWeekOffDao) {
    return new AttendanceClockInRepositoryImpl(preferences, clockInDetailsDao, attendanceRequestDao, dispatcher, selfieBitmapUtils, attendanceApi, imageCompressor, shiftAndWeekOffDao);
  }
}

/*
 * Dagger factory for AttendanceRepositoryImpl. It takes four providers: preferences, the shift and
 * week-off DAO, the capture scheme DAO and RemoteAttendanceDataSynchronizer. No dispatcher is
 * among them, and the empty @QualifierMetadata shows that none of these dependencies is qualified.
 * get() reads the four providers and passes the values to newInstance, which runs the constructor.
 * The Singleton scope is metadata only, so the factory caches nothing.
 */
package com.bralatra.xhr.core.datasource.attendance.repository;

import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao;
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class AttendanceRepositoryImpl_Factory implements Factory<AttendanceRepositoryImpl> {
  public final Provider<AppPreferences> preferencesProvider;

  public final Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider;

  public final Provider<KioskCaptureSchemeDao> captureSchemeDaoProvider;

  // Supplies the synchronizer through the component's binding for
  // RemoteAttendanceDataSynchronizer.
  public final Provider<RemoteAttendanceDataSynchronizer> synchronizerProvider;

  public AttendanceRepositoryImpl_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider,
      Provider<KioskCaptureSchemeDao> captureSchemeDaoProvider,
      Provider<RemoteAttendanceDataSynchronizer> synchronizerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.shiftAndWeekOffDaoProvider = shiftAndWeekOffDaoProvider;
    this.captureSchemeDaoProvider = captureSchemeDaoProvider;
    this.synchronizerProvider = synchronizerProvider;
  }

  // Makes a new repository on every call, reading each provider once in constructor order.
  @Override
  public AttendanceRepositoryImpl get() {
    return newInstance(preferencesProvider.get(), shiftAndWeekOffDaoProvider.get(), captureSchemeDaoProvider.get(), synchronizerProvider.get());
  }

  // Keeps the providers as they are. Nothing is resolved until get().
  public static AttendanceRepositoryImpl_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<KioskShiftAndWeekOffDao> shiftAndWeekOffDaoProvider,
      Provider<KioskCaptureSchemeDao> captureSchemeDaoProvider,
      Provider<RemoteAttendanceDataSynchronizer> synchronizerProvider) {
    return new AttendanceRepositoryImpl_Factory(preferencesProvider, shiftAndWeekOffDaoProvider, captureSchemeDaoProvider, synchronizerProvider);
  }

  // Runs the constructor with values that are already resolved, without any provider lookup.
  public static AttendanceRepositoryImpl newInstance(AppPreferences preferences,
      KioskShiftAndWeekOffDao shiftAndWeekOffDao, KioskCaptureSchemeDao captureSchemeDao,
      RemoteAttendanceDataSynchronizer synchronizer) {
    return new AttendanceRepositoryImpl(preferences, shiftAndWeekOffDao, captureSchemeDao, synchronizer);
  }
}

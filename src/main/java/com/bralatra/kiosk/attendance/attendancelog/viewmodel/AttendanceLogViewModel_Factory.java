/*
 * Builds AttendanceLogViewModel from two use cases supplied by providers. The instance get pulls a
 * value from each provider on every call and passes both to newInstance, which calls the
 * constructor. create is the static way to build the factory itself from the two providers.
 */
package com.bralatra.kiosk.attendance.attendancelog.viewmodel;

import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskAttendanceLogUseCase;
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttendanceLogViewModel_Factory implements Factory<AttendanceLogViewModel> {
  public final Provider<GetKioskAttendanceLogUseCase> kioskAttendanceLogUseCaseProvider;

  public final Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider;

  public AttendanceLogViewModel_Factory(
      Provider<GetKioskAttendanceLogUseCase> kioskAttendanceLogUseCaseProvider,
      Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider) {
    this.kioskAttendanceLogUseCaseProvider = kioskAttendanceLogUseCaseProvider;
    this.kioskCaptureSchemaUseCaseProvider = kioskCaptureSchemaUseCaseProvider;
  }

  @Override
  public AttendanceLogViewModel get() {
    // Providers are read at call time, not when the factory is built, so each get receives
    // whatever instance each provider yields at that moment.
    return newInstance(kioskAttendanceLogUseCaseProvider.get(), kioskCaptureSchemaUseCaseProvider.get());
  }

  public static AttendanceLogViewModel_Factory create(
      Provider<GetKioskAttendanceLogUseCase> kioskAttendanceLogUseCaseProvider,
      Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider) {
    return new AttendanceLogViewModel_Factory(kioskAttendanceLogUseCaseProvider, kioskCaptureSchemaUseCaseProvider);
  }

  /**
   * Used directly when both use cases are already in hand; the argument order matches the
   * constructor, with the attendance log use case first.
   */
  public static AttendanceLogViewModel newInstance(
      GetKioskAttendanceLogUseCase kioskAttendanceLogUseCase,
      KioskCaptureSchemaUseCase kioskCaptureSchemaUseCase) {
    return new AttendanceLogViewModel(kioskAttendanceLogUseCase, kioskCaptureSchemaUseCase);
  }
}

/*
 * Builds AttendanceAdjustmentViewModel instances for Dagger from providers of the attendance-log
 * use case, the adjustment-marking use case and the capture-schema use case. create or the
 * constructor stores the providers. get asks each provider for a value at call time and passes the
 * values to newInstance, which calls the view model constructor in the same order. The empty
 * QualifierMetadata shows that none of the three inputs needs a qualifier.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel;

import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskAttendanceLogUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceAdjustmentUseCase;
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttendanceAdjustmentViewModel_Factory implements Factory<AttendanceAdjustmentViewModel> {
  // Provides a GetKioskAttendanceLogUseCase despite the shorter field name. The same use case type
  // is also given to the log-details view model.
  public final Provider<GetKioskAttendanceLogUseCase> getAttendanceLogUseCaseProvider;

  public final Provider<MarkAttendanceAdjustmentUseCase> markAttendanceAdjustmentUseCaseProvider;

  public final Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider;

  public AttendanceAdjustmentViewModel_Factory(
      Provider<GetKioskAttendanceLogUseCase> getAttendanceLogUseCaseProvider,
      Provider<MarkAttendanceAdjustmentUseCase> markAttendanceAdjustmentUseCaseProvider,
      Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider) {
    this.getAttendanceLogUseCaseProvider = getAttendanceLogUseCaseProvider;
    this.markAttendanceAdjustmentUseCaseProvider = markAttendanceAdjustmentUseCaseProvider;
    this.kioskCaptureSchemaUseCaseProvider = kioskCaptureSchemaUseCaseProvider;
  }

  @Override
  public AttendanceAdjustmentViewModel get() {
    // Each call yields a new view model. The providers are queried only here, so a failing
    // provider shows up when the view model is requested, not when the factory is built.
    return newInstance(getAttendanceLogUseCaseProvider.get(), markAttendanceAdjustmentUseCaseProvider.get(), kioskCaptureSchemaUseCaseProvider.get());
  }

  public static AttendanceAdjustmentViewModel_Factory create(
      Provider<GetKioskAttendanceLogUseCase> getAttendanceLogUseCaseProvider,
      Provider<MarkAttendanceAdjustmentUseCase> markAttendanceAdjustmentUseCaseProvider,
      Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider) {
    return new AttendanceAdjustmentViewModel_Factory(getAttendanceLogUseCaseProvider, markAttendanceAdjustmentUseCaseProvider, kioskCaptureSchemaUseCaseProvider);
  }

  // Lets code that already holds the three use cases build the view model without going through
  // providers.
  public static AttendanceAdjustmentViewModel newInstance(
      GetKioskAttendanceLogUseCase getAttendanceLogUseCase,
      MarkAttendanceAdjustmentUseCase markAttendanceAdjustmentUseCase,
      KioskCaptureSchemaUseCase kioskCaptureSchemaUseCase) {
    return new AttendanceAdjustmentViewModel(getAttendanceLogUseCase, markAttendanceAdjustmentUseCase, kioskCaptureSchemaUseCase);
  }
}

/*
 * Builds MarkAttendanceViewModel for Dagger from a single MarkPresentUseCase provider, which is
 * asked again on every get call.
 */
package com.bralatra.kiosk.attendance.markattendance.viewmodel;

import com.bralatra.xhr.core.domain.attendance.usecase.MarkPresentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkAttendanceViewModel_Factory implements Factory<MarkAttendanceViewModel> {
  public final Provider<MarkPresentUseCase> markPresentUseCaseProvider;

  public MarkAttendanceViewModel_Factory(
      Provider<MarkPresentUseCase> markPresentUseCaseProvider) {
    this.markPresentUseCaseProvider = markPresentUseCaseProvider;
  }

  @Override
  public MarkAttendanceViewModel get() {
    // Each call asks the provider again, so whether view models share a use case depends on how
    // that binding is scoped.
    return newInstance(markPresentUseCaseProvider.get());
  }

  public static MarkAttendanceViewModel_Factory create(
      Provider<MarkPresentUseCase> markPresentUseCaseProvider) {
    return new MarkAttendanceViewModel_Factory(markPresentUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case. No provider is involved.
   */
  public static MarkAttendanceViewModel newInstance(MarkPresentUseCase markPresentUseCase) {
    return new MarkAttendanceViewModel(markPresentUseCase);
  }
}

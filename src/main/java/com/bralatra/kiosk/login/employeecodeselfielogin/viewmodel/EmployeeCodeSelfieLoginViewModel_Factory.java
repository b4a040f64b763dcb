/*
 * Builds EmployeeCodeSelfieLoginViewModel from five providers, four for use cases and one for a
 * KioskWorkInitializer. create only stores the providers. get() pulls one value from each provider
 * and passes them to newInstance, which calls the view model's constructor. newInstance can also
 * be called on its own when all five values are already at hand.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel;

import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase;
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeeCodeSelfieLoginViewModel_Factory implements Factory<EmployeeCodeSelfieLoginViewModel> {
  /**
   * The five provider fields keep the constructor's argument order, and get() reads them in that
   * same order.
   */
  public final Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider;

  public final Provider<GetLatestClockInDetailsUseCase> getLatestClockInDetailsUseCaseProvider;

  public final Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider;

  public final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  public final Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider;

  public EmployeeCodeSelfieLoginViewModel_Factory(
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<GetLatestClockInDetailsUseCase> getLatestClockInDetailsUseCaseProvider,
      Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider) {
    this.markAttendanceClockInUseCaseProvider = markAttendanceClockInUseCaseProvider;
    this.getLatestClockInDetailsUseCaseProvider = getLatestClockInDetailsUseCaseProvider;
    this.getEmployeeDetailUseCaseProvider = getEmployeeDetailUseCaseProvider;
    this.kioskWorkInitializerProvider = kioskWorkInitializerProvider;
    this.getIsFaceAuthenticationEnabledUseCaseProvider = getIsFaceAuthenticationEnabledUseCaseProvider;
  }

  @Override
  public EmployeeCodeSelfieLoginViewModel get() {
    // Providers are read on every call, so two get() calls give two distinct view models, and each
    // dependency is new or shared according to its own binding. A provider that throws stops
    // construction before the constructor runs.
    return newInstance(markAttendanceClockInUseCaseProvider.get(), getLatestClockInDetailsUseCaseProvider.get(), getEmployeeDetailUseCaseProvider.get(), kioskWorkInitializerProvider.get(), getIsFaceAuthenticationEnabledUseCaseProvider.get());
  }

  public static EmployeeCodeSelfieLoginViewModel_Factory create(
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<GetLatestClockInDetailsUseCase> getLatestClockInDetailsUseCaseProvider,
      Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider) {
    return new EmployeeCodeSelfieLoginViewModel_Factory(markAttendanceClockInUseCaseProvider, getLatestClockInDetailsUseCaseProvider, getEmployeeDetailUseCaseProvider, kioskWorkInitializerProvider, getIsFaceAuthenticationEnabledUseCaseProvider);
  }

  /**
   * The values are passed to the view model constructor by position, so argument order must match
   * it exactly. Because the five parameter types all differ, a swap would not compile, but
   * reordering the constructor means updating this call and get().
   */
  public static EmployeeCodeSelfieLoginViewModel newInstance(
      MarkAttendanceClockInUseCase markAttendanceClockInUseCase,
      GetLatestClockInDetailsUseCase getLatestClockInDetailsUseCase,
      GetEmployeeDetailUseCase getEmployeeDetailUseCase, KioskWorkInitializer kioskWorkInitializer,
      GetIsFaceAuthenticationEnabledUseCase getIsFaceAuthenticationEnabledUseCase) {
    return new EmployeeCodeSelfieLoginViewModel(markAttendanceClockInUseCase, getLatestClockInDetailsUseCase, getEmployeeDetailUseCase, kioskWorkInitializer, getIsFaceAuthenticationEnabledUseCase);
  }
}

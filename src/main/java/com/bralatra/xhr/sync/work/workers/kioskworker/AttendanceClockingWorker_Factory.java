/*
 * Builds AttendanceClockingWorker objects by combining two run-time arguments, the app Context and
 * the WorkerParameters, with two injected dependencies: the clock-in use case and the foreground
 * notification helper. The class does not implement Factory because its get() needs arguments. The
 * assisted factory Impl holds one of these and forwards its create() calls here. create() wires
 * the providers, get() resolves them per call, and newInstance() calls the constructor with all
 * four values in order.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase;
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper;

import dagger.internal.DaggerGenerated;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AttendanceClockingWorker_Factory {
  public final Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider;

  public final Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider;

  public AttendanceClockingWorker_Factory(
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    this.markAttendanceClockInUseCaseProvider = markAttendanceClockInUseCaseProvider;
    this.foregroundNotificationHelperProvider = foregroundNotificationHelperProvider;
  }

  public AttendanceClockingWorker get(Context appContext, WorkerParameters params) {
    // Each worker reads both providers once, so it receives whatever instances those bindings hand
    // out at that moment. The empty scope metadata means this binding itself is unscoped.
    return newInstance(appContext, params, markAttendanceClockInUseCaseProvider.get(), foregroundNotificationHelperProvider.get());
  }

  public static AttendanceClockingWorker_Factory create(
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    return new AttendanceClockingWorker_Factory(markAttendanceClockInUseCaseProvider, foregroundNotificationHelperProvider);
  }

  public static AttendanceClockingWorker newInstance(Context appContext, WorkerParameters params,
      MarkAttendanceClockInUseCase markAttendanceClockInUseCase,
      ForegroundNotificationHelper foregroundNotificationHelper) {
    return new AttendanceClockingWorker(appContext, params, markAttendanceClockInUseCase, foregroundNotificationHelper);
  }
}

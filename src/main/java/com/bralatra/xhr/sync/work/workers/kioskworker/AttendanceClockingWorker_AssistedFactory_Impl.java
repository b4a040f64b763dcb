/*
 * Implements the assisted factory by forwarding each create(context, parameters) call to
 * AttendanceClockingWorker_Factory.get(), which adds the injected dependencies. The two static
 * methods each wrap one new Impl in an InstanceFactory, one typed as Dagger's Provider and one as
 * javax.inject.Provider. Each returned provider hands out that same Impl on every get().
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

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
public final class AttendanceClockingWorker_AssistedFactory_Impl implements AttendanceClockingWorker_AssistedFactory {
  public final AttendanceClockingWorker_Factory delegateFactory;

  public AttendanceClockingWorker_AssistedFactory_Impl(AttendanceClockingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AttendanceClockingWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters come from the caller at run time; nothing is cached here, so each
    // call yields a newly built worker.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<AttendanceClockingWorker_AssistedFactory> createFactoryProvider(
      AttendanceClockingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AttendanceClockingWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<AttendanceClockingWorker_AssistedFactory> create(
      AttendanceClockingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AttendanceClockingWorker_AssistedFactory_Impl(delegateFactory));
  }
}

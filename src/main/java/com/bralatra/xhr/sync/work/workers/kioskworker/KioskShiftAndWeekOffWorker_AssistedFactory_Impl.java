/*
 * Implements the shift-and-week-off worker's assisted factory by passing each create call on to a
 * KioskShiftAndWeekOffWorker_Factory, which resolves the injected dependencies. Both static
 * methods wrap the same delegate in a new instance of this class. They differ only in whether they
 * return Dagger's internal Provider type or javax.inject.Provider.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class KioskShiftAndWeekOffWorker_AssistedFactory_Impl implements KioskShiftAndWeekOffWorker_AssistedFactory {
  public final KioskShiftAndWeekOffWorker_Factory delegateFactory;

  public KioskShiftAndWeekOffWorker_AssistedFactory_Impl(
      KioskShiftAndWeekOffWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<KioskShiftAndWeekOffWorker_AssistedFactory> createFactoryProvider(
      KioskShiftAndWeekOffWorker_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get, so all callers share it.
    return InstanceFactory.create(new KioskShiftAndWeekOffWorker_AssistedFactory_Impl(delegateFactory));
  }

  @Override
  public KioskShiftAndWeekOffWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<KioskShiftAndWeekOffWorker_AssistedFactory> create(
      KioskShiftAndWeekOffWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KioskShiftAndWeekOffWorker_AssistedFactory_Impl(delegateFactory));
  }
}

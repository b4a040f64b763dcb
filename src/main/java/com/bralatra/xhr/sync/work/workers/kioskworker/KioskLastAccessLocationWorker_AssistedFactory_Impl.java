/*
 * Implements the last-access-location worker's assisted factory by passing each create call on to
 * a KioskLastAccessLocationWorker_Factory, which resolves the injected dependencies. Both static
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
public final class KioskLastAccessLocationWorker_AssistedFactory_Impl implements KioskLastAccessLocationWorker_AssistedFactory {
  public final KioskLastAccessLocationWorker_Factory delegateFactory;

  public KioskLastAccessLocationWorker_AssistedFactory_Impl(
      KioskLastAccessLocationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<KioskLastAccessLocationWorker_AssistedFactory> createFactoryProvider(
      KioskLastAccessLocationWorker_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper on every get, so all injection sites share one
    // instance.
    return InstanceFactory.create(new KioskLastAccessLocationWorker_AssistedFactory_Impl(delegateFactory));
  }

  @Override
  public KioskLastAccessLocationWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<KioskLastAccessLocationWorker_AssistedFactory> create(
      KioskLastAccessLocationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KioskLastAccessLocationWorker_AssistedFactory_Impl(delegateFactory));
  }
}

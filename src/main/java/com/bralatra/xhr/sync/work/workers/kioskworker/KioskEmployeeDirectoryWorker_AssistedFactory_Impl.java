/*
 * Implements the employee-directory worker's assisted factory by passing each create call on to a
 * KioskEmployeeDirectoryWorker_Factory, which supplies the injected dependencies. Both static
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
public final class KioskEmployeeDirectoryWorker_AssistedFactory_Impl implements KioskEmployeeDirectoryWorker_AssistedFactory {
  public final KioskEmployeeDirectoryWorker_Factory delegateFactory;

  public KioskEmployeeDirectoryWorker_AssistedFactory_Impl(
      KioskEmployeeDirectoryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<KioskEmployeeDirectoryWorker_AssistedFactory> createFactoryProvider(
      KioskEmployeeDirectoryWorker_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get, so all callers share the same
    // wrapper.
    return InstanceFactory.create(new KioskEmployeeDirectoryWorker_AssistedFactory_Impl(delegateFactory));
  }

  @Override
  public KioskEmployeeDirectoryWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<KioskEmployeeDirectoryWorker_AssistedFactory> create(
      KioskEmployeeDirectoryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KioskEmployeeDirectoryWorker_AssistedFactory_Impl(delegateFactory));
  }
}

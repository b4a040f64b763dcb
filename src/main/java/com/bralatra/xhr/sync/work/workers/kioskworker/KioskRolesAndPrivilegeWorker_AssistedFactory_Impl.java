/*
 * Implements the roles-and-privilege worker's assisted factory by passing each create call on to a
 * KioskRolesAndPrivilegeWorker_Factory, which supplies the injected dependencies. Both static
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
public final class KioskRolesAndPrivilegeWorker_AssistedFactory_Impl implements KioskRolesAndPrivilegeWorker_AssistedFactory {
  public final KioskRolesAndPrivilegeWorker_Factory delegateFactory;

  public KioskRolesAndPrivilegeWorker_AssistedFactory_Impl(
      KioskRolesAndPrivilegeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<KioskRolesAndPrivilegeWorker_AssistedFactory> createFactoryProvider(
      KioskRolesAndPrivilegeWorker_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper on every get, so every caller shares one instance.
    return InstanceFactory.create(new KioskRolesAndPrivilegeWorker_AssistedFactory_Impl(delegateFactory));
  }

  @Override
  public KioskRolesAndPrivilegeWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<KioskRolesAndPrivilegeWorker_AssistedFactory> create(
      KioskRolesAndPrivilegeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KioskRolesAndPrivilegeWorker_AssistedFactory_Impl(delegateFactory));
  }
}

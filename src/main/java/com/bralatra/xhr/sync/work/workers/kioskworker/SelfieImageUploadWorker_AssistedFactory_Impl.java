/*
 * Adapts SelfieImageUploadWorker_Factory to the SelfieImageUploadWorker_AssistedFactory interface,
 * so a caller holding only a Context and WorkerParameters can obtain a worker whose remaining
 * dependencies come from the wrapped factory's providers.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SelfieImageUploadWorker_AssistedFactory_Impl implements SelfieImageUploadWorker_AssistedFactory {
  public final SelfieImageUploadWorker_Factory factory;

  public SelfieImageUploadWorker_AssistedFactory_Impl(SelfieImageUploadWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SelfieImageUploadWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, passing the two runtime arguments straight through.
    return factory.get(context, parameters);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the result returns that same
   * adapter.
   */
  public static Provider<SelfieImageUploadWorker_AssistedFactory> createFactoryProvider(
      SelfieImageUploadWorker_Factory factory) {
    return InstanceFactory.create(new SelfieImageUploadWorker_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<SelfieImageUploadWorker_AssistedFactory> create(
      SelfieImageUploadWorker_Factory factory) {
    return InstanceFactory.create(new SelfieImageUploadWorker_AssistedFactory_Impl(factory));
  }
}

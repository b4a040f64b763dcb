/*
 * Implements the assisted factory by forwarding each create(context, parameters) call to
 * KioskCaptureSchemaWorker_Factory.get(), which supplies the injected dependencies. The two static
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
public final class KioskCaptureSchemaWorker_AssistedFactory_Impl implements KioskCaptureSchemaWorker_AssistedFactory {
  public final KioskCaptureSchemaWorker_Factory delegateFactory;

  public KioskCaptureSchemaWorker_AssistedFactory_Impl(
      KioskCaptureSchemaWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KioskCaptureSchemaWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters come from the caller at run time and pass through unchanged; this
    // class caches nothing, so what each call returns is decided entirely by the delegate factory.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<KioskCaptureSchemaWorker_AssistedFactory> createFactoryProvider(
      KioskCaptureSchemaWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KioskCaptureSchemaWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<KioskCaptureSchemaWorker_AssistedFactory> create(
      KioskCaptureSchemaWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KioskCaptureSchemaWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Builds KioskWorkInitializer objects from a Context and a WorkManager. get() resolves both
 * providers, context first, and passes the values to newInstance(), which calls the constructor
 * directly. The qualifier metadata records that the Context comes from the application-context
 * binding. The Singleton scope metadata marks the binding as single-instance, although this class
 * stores no instance of its own.
 */
package com.bralatra.xhr.sync.work.workers.initializer;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class KioskWorkInitializer_Factory implements Factory<KioskWorkInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<WorkManager> workManagerProvider;

  public KioskWorkInitializer_Factory(Provider<Context> contextProvider,
      Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public KioskWorkInitializer get() {
    // Both providers are read only when get() runs, so nothing is resolved while the factory is
    // being wired together.
    return newInstance(contextProvider.get(), workManagerProvider.get());
  }

  public static KioskWorkInitializer_Factory create(Provider<Context> contextProvider,
      Provider<WorkManager> workManagerProvider) {
    return new KioskWorkInitializer_Factory(contextProvider, workManagerProvider);
  }

  public static KioskWorkInitializer newInstance(Context context, WorkManager workManager) {
    return new KioskWorkInitializer(context, workManager);
  }
}

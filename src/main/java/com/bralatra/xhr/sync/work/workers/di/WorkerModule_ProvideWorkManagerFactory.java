/*
 * Supplies the WorkManager that WorkerModule.provideWorkManager() builds from a Context, and fails
 * if that method returns null. The qualifier metadata records that the Context comes from the
 * binding qualified as the application context. get() reads the context provider on every call.
 * The Singleton metadata marks the binding for single-instance use, while this class keeps no
 * cached value.
 */
package com.bralatra.xhr.sync.work.workers.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class WorkerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  public final WorkerModule module;

  public final Provider<Context> contextProvider;

  public WorkerModule_ProvideWorkManagerFactory(WorkerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkerModule_ProvideWorkManagerFactory create(WorkerModule module,
      Provider<Context> contextProvider) {
    return new WorkerModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(WorkerModule instance, Context context) {
    // A null result from the module method raises NullPointerException here instead of being
    // handed to the classes that depend on WorkManager.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}

/*
 * Supplies the CoroutineDispatcher returned by WorkerModule.provideIoDispatcher() and rejects a
 * null result. get() and the static provideIoDispatcher() take the same path, so code without a
 * factory instance still gets a checked value. The Singleton scope metadata marks the binding for
 * single-instance use, but this class caches nothing itself.
 */
package com.bralatra.xhr.sync.work.workers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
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
public final class WorkerModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final WorkerModule module;

  public WorkerModule_ProvideIoDispatcherFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static WorkerModule_ProvideIoDispatcherFactory create(WorkerModule module) {
    return new WorkerModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(WorkerModule instance) {
    // Throws NullPointerException when the module method returns null, so the failure shows up
    // here rather than at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}

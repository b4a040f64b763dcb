/*
 * Supplies the coroutine Semaphore binding by calling DomainModule.provideSemaphore() on the
 * stored module each time get() runs.
 */
package com.bralatra.xhr.core.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.sync.Semaphore;

/**
 * Although marked singleton-scoped, get() calls the module method again on every call, so whether
 * callers share one semaphore depends on that method and on caching by whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideSemaphoreFactory implements Factory<Semaphore> {
  public final DomainModule module;

  public DomainModule_ProvideSemaphoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Semaphore get() {
    return provideSemaphore(module);
  }

  public static DomainModule_ProvideSemaphoreFactory create(DomainModule module) {
    return new DomainModule_ProvideSemaphoreFactory(module);
  }

  // A null from provideSemaphore() raises a NullPointerException here.
  public static Semaphore provideSemaphore(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSemaphore());
  }
}

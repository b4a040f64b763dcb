/*
 * Hands out the kotlinx Semaphore produced by DomainModule.provideSemaphore, with singleton scope
 * and no qualifier recorded in its metadata. The constructor and create() keep the module
 * instance. get() goes through the static provideSemaphore, which calls the module.
 */
package com.bralatra.xhr.core.domain.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.sync.Semaphore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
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

  public static Semaphore provideSemaphore(DomainModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    // Nothing is stored here, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideSemaphore());
  }
}

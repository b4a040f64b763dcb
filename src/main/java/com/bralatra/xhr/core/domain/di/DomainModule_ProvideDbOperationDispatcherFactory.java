/*
 * Supplies the coroutine dispatcher bound under the DefaultDispatcher qualifier by calling
 * DomainModule.provideDbOperationDispatcher() on the stored module instance whenever get() runs.
 */
package com.bralatra.xhr.core.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Code that asks for this dispatcher must name the DefaultDispatcher qualifier recorded here; a
 * plain CoroutineDispatcher request does not match this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bralatra.xhr.core.domain.di.DomainModule.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideDbOperationDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final DomainModule module;

  public DomainModule_ProvideDbOperationDispatcherFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDbOperationDispatcher(module);
  }

  public static DomainModule_ProvideDbOperationDispatcherFactory create(DomainModule module) {
    return new DomainModule_ProvideDbOperationDispatcherFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
  // null dispatcher fails here instead of reaching a consumer.
  public static CoroutineDispatcher provideDbOperationDispatcher(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDbOperationDispatcher());
  }
}

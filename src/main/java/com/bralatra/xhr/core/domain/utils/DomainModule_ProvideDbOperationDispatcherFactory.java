/*
 * Supplies the CoroutineDispatcher returned by DomainModule.provideDbOperationDispatcher, with
 * singleton scope and the DomainModule.DefaultDispatcher qualifier recorded in its metadata. The
 * factory holds one module instance. get() passes that instance to the static
 * provideDbOperationDispatcher, which calls the module method and rejects a null result.
 */
package com.bralatra.xhr.core.domain.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bralatra.xhr.core.domain.utils.DomainModule.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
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

  public static CoroutineDispatcher provideDbOperationDispatcher(DomainModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null dispatcher never gets past this point. The module method runs again on every call,
    // because this factory caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideDbOperationDispatcher());
  }
}

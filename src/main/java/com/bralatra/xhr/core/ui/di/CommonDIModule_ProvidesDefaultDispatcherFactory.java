/*
 * Supplies the CoroutineDispatcher bound under the DefaultDispatcher qualifier by delegating to
 * CommonDIModule.providesDefaultDispatcher. get and the static helper make the same module call,
 * and neither keeps the result.
 */
package com.bralatra.xhr.core.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, so each request goes back to the module, which decides whether the same dispatcher
 * comes back each time.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.ui.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDIModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final CommonDIModule module;

  public CommonDIModule_ProvidesDefaultDispatcherFactory(CommonDIModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CommonDIModule_ProvidesDefaultDispatcherFactory create(CommonDIModule module) {
    return new CommonDIModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CommonDIModule instance) {
    // A null dispatcher from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }
}

/*
 * Supplies the CoroutineDispatcher bound under the MainDispatcher qualifier through
 * CommonDIModule.providesMainDispatcher. get forwards to the static helper, which callers can also
 * use with their own module instance.
 */
package com.bralatra.xhr.core.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding, so every get calls the module and nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.ui.di.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDIModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final CommonDIModule module;

  public CommonDIModule_ProvidesMainDispatcherFactory(CommonDIModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CommonDIModule_ProvidesMainDispatcherFactory create(CommonDIModule module) {
    return new CommonDIModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(CommonDIModule instance) {
    // A null from the module raises a NullPointerException rather than producing a null
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}

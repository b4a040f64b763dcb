/*
 * Supplies the CoroutineDispatcher bound under the IODispatcher qualifier by calling
 * CommonDIModule.providesIoDispatcher. The factory takes only the module and stores no result
 * between calls.
 */
package com.bralatra.xhr.core.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded; whether each call returns the same dispatcher depends entirely on the
 * module method.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.ui.di.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDIModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final CommonDIModule module;

  public CommonDIModule_ProvidesIoDispatcherFactory(CommonDIModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CommonDIModule_ProvidesIoDispatcherFactory create(CommonDIModule module) {
    return new CommonDIModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CommonDIModule instance) {
    // The result is checked for null, and a null raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}

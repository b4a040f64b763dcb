/*
 * Supplies a CoroutineDispatcher qualified with IODispatcher, taken from
 * RepositoryModule.providesIoDispatcher and checked to be non-null.
 */
package com.bralatra.xhr.core.datasource.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.IoDispatcherHolder;

/**
 * The empty scope metadata makes this binding unscoped, so each get() asks the module again. The
 * qualifier metadata means only injection points marked IODispatcher receive this dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.datasource.di.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static RepositoryModule_ProvidesIoDispatcherFactory create() {
    // Returns the stateless factory stored in IoDispatcherHolder.INSTANCE rather than creating a
    // new one.
    return IoDispatcherHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesIoDispatcher());
  }
}

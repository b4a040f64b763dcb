/*
 * Builds AppCoroutineDispatchers from three CoroutineDispatcher providers, one each for the I/O,
 * main and default qualifiers listed in the metadata. get() resolves all three each time it runs
 * and passes them to the constructor in the order I/O, main, default. create() wraps a set of
 * providers in a new factory, and newInstance() is the plain constructor call.
 */
package com.bralatra.xhr.core.ui.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope recorded here is applied by the component that holds this factory; get()
 * itself constructs a new instance on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.IODispatcher",
    "com.bralatra.xhr.core.ui.di.MainDispatcher",
    "com.bralatra.xhr.core.ui.di.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppCoroutineDispatchers_Factory implements Factory<AppCoroutineDispatchers> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AppCoroutineDispatchers_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public AppCoroutineDispatchers get() {
    // All three providers have the same type, so their order is the only thing that places I/O,
    // main and default in the right parameters.
    return newInstance(ioDispatcherProvider.get(), mainDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppCoroutineDispatchers_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppCoroutineDispatchers_Factory(ioDispatcherProvider, mainDispatcherProvider, defaultDispatcherProvider);
  }

  public static AppCoroutineDispatchers newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher defaultDispatcher) {
    // Static, so three dispatchers already in hand can be combined without going through
    // providers.
    return new AppCoroutineDispatchers(ioDispatcher, mainDispatcher, defaultDispatcher);
  }
}

/*
 * Dagger factory that builds a FaceSpoofDetector from an application Context and a
 * CoroutineDispatcher marked with the DefaultDispatcher qualifier. get() resolves both providers
 * and hands the values to newInstance, which calls the constructor.
 */
package com.bralatra.facerecognition.spoofing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.bralatra.facerecognition.di.FaceModelsModule.DefaultDispatcher"
})
@DaggerGenerated
public final class FaceSpoofDetector_Factory implements Factory<FaceSpoofDetector> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FaceSpoofDetector_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FaceSpoofDetector get() {
    // Each call resolves the providers and constructs a new detector. get() keeps no instance
    // itself, despite the Singleton scope metadata.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static FaceSpoofDetector_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FaceSpoofDetector_Factory(contextProvider, dispatcherProvider);
  }

  // Static path for callers that already hold both dependencies and need no providers.
  public static FaceSpoofDetector newInstance(Context context, CoroutineDispatcher dispatcher) {
    return new FaceSpoofDetector(context, dispatcher);
  }
}

/*
 * Supplies FaceLoginUseCase objects to Dagger, built from one FaceMatchingComputations dependency.
 * get() fetches that dependency from the provider and hands it to newInstance, which is the single
 * place the constructor is called.
 */
package com.bralatra.xhr.core.domain.login.facelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here. get() still builds a new object on each call, because
 * this factory keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FaceLoginUseCase_Factory implements Factory<FaceLoginUseCase> {
  public final Provider<FaceMatchingComputations> computationsProvider;

  public FaceLoginUseCase_Factory(Provider<FaceMatchingComputations> computationsProvider) {
    this.computationsProvider = computationsProvider;
  }

  @Override
  public FaceLoginUseCase get() {
    return newInstance(computationsProvider.get());
  }

  public static FaceLoginUseCase_Factory create(
      Provider<FaceMatchingComputations> computationsProvider) {
    return new FaceLoginUseCase_Factory(computationsProvider);
  }

  public static FaceLoginUseCase newInstance(FaceMatchingComputations computations) {
    return new FaceLoginUseCase(computations);
  }
}

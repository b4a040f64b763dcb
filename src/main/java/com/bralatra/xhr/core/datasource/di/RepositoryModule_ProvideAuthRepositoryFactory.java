/*
 * Adapts an AuthRepositoryImpl plus BuildConfigDetails into the AuthRepository interface by
 * calling RepositoryModule's provideAuthRepository. get() resolves both providers first. The
 * static provideAuthRepository then forwards them to the module's shared INSTANCE and rejects a
 * null result.
 */
package com.bralatra.xhr.core.datasource.di;

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository;
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() does no caching itself and returns
 * whatever the module returns on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  public final Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      Provider<AuthRepositoryImpl> authRepositoryImplProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.authRepositoryImplProvider = authRepositoryImplProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  @Override
  public AuthRepository get() {
    // Resolves the implementation before the build details, so a failure in either provider stops
    // the call before the module method runs.
    return provideAuthRepository(authRepositoryImplProvider.get(), buildConfigDetailsProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(
      Provider<AuthRepositoryImpl> authRepositoryImplProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(authRepositoryImplProvider, buildConfigDetailsProvider);
  }

  public static AuthRepository provideAuthRepository(AuthRepositoryImpl authRepositoryImpl,
      BuildConfigDetails buildConfigDetails) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthRepository(authRepositoryImpl, buildConfigDetails));
  }
}

/*
 * Builds GetSessionByIdUseCase objects for Dagger from two repositories, AuthRepository and
 * ProfileRepository, each behind its own provider. The constructor stores both providers, get
 * takes one value from each, and newInstance passes them to the use case constructor in that
 * order.
 */
package com.bralatra.xhr.core.domain.login.usecase;

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository;
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSessionByIdUseCase_Factory implements Factory<GetSessionByIdUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public GetSessionByIdUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetSessionByIdUseCase get() {
    // The auth provider is called before the profile provider because Java evaluates arguments
    // left to right. If the first throws, the second is never asked and no use case is built.
    return newInstance(authRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static GetSessionByIdUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetSessionByIdUseCase_Factory(authRepositoryProvider, profileRepositoryProvider);
  }

  // The order of parameters, auth then profile, is kept the same in the constructor, create, get
  // and here, and matches the use case constructor.
  public static GetSessionByIdUseCase newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository) {
    return new GetSessionByIdUseCase(authRepository, profileRepository);
  }
}

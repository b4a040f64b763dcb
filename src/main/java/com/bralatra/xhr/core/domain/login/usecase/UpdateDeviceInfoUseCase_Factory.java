/*
 * Hands out UpdateDeviceInfoUseCase objects to Dagger, built from an AuthRepository taken from the
 * stored provider at the moment get() is called. No instance is kept between calls.
 */
package com.bralatra.xhr.core.domain.login.usecase;

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateDeviceInfoUseCase_Factory implements Factory<UpdateDeviceInfoUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public UpdateDeviceInfoUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateDeviceInfoUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  // Equivalent to the public constructor, offered as a static entry point. The returned factory
  // still holds the unresolved provider, so no repository is fetched until get().
  public static UpdateDeviceInfoUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new UpdateDeviceInfoUseCase_Factory(authRepositoryProvider);
  }

  public static UpdateDeviceInfoUseCase newInstance(AuthRepository authRepository) {
    return new UpdateDeviceInfoUseCase(authRepository);
  }
}

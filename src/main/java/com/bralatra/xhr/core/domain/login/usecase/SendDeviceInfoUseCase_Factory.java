/*
 * Creates SendDeviceInfoUseCase instances on demand for Dagger. Each one is built around the
 * AuthRepository that the stored provider returns when get is called.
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
    "rawtypes"
})
public final class SendDeviceInfoUseCase_Factory implements Factory<SendDeviceInfoUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  // Keeps the provider as given, without calling it, so no repository is requested until a use
  // case is first asked for. A null provider would surface only at that first get.
  public SendDeviceInfoUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendDeviceInfoUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SendDeviceInfoUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SendDeviceInfoUseCase_Factory(authRepositoryProvider);
  }

  public static SendDeviceInfoUseCase newInstance(AuthRepository authRepository) {
    return new SendDeviceInfoUseCase(authRepository);
  }
}

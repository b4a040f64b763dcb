/*
 * Creates DeleteLoginSessionByIdUseCase instances for Dagger from a single AuthRepository
 * provider. Create or the constructor stores the provider, get takes a repository from it, and
 * newInstance passes that repository to the use case constructor.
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
public final class DeleteLoginSessionByIdUseCase_Factory implements Factory<DeleteLoginSessionByIdUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  // The provider is stored as given and not called here, so no repository is fetched until the
  // first get. A null provider would only fail at that point.
  public DeleteLoginSessionByIdUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DeleteLoginSessionByIdUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static DeleteLoginSessionByIdUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new DeleteLoginSessionByIdUseCase_Factory(authRepositoryProvider);
  }

  public static DeleteLoginSessionByIdUseCase newInstance(AuthRepository authRepository) {
    return new DeleteLoginSessionByIdUseCase(authRepository);
  }
}

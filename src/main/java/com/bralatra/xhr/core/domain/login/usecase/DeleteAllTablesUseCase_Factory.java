/*
 * Supplies DeleteAllTablesUseCase objects through Dagger's Factory interface. It holds one
 * Provider of AuthRepository; each get call takes a repository from it and hands it to
 * newInstance, which runs the use case constructor.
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
public final class DeleteAllTablesUseCase_Factory implements Factory<DeleteAllTablesUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public DeleteAllTablesUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Nothing is cached, so every call yields a new use case. Whether those use cases share one
  // AuthRepository is up to how the provider is scoped.
  @Override
  public DeleteAllTablesUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static DeleteAllTablesUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new DeleteAllTablesUseCase_Factory(authRepositoryProvider);
  }

  public static DeleteAllTablesUseCase newInstance(AuthRepository authRepository) {
    return new DeleteAllTablesUseCase(authRepository);
  }
}

/*
 * Builds SendLoginFeedbackToFirebaseUseCase objects for Dagger from a provider of
 * FirebaseStorageRepository. get() asks the provider for a repository at call time and passes it
 * to newInstance, which calls the use case constructor. Each get() therefore yields a fresh use
 * case, and this factory caches no instance.
 */
package com.bralatra.xhr.core.domain.login.usecase;

import com.bralatra.xhr.core.datasource.shared.repository.FirebaseStorageRepository;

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
public final class SendLoginFeedbackToFirebaseUseCase_Factory implements Factory<SendLoginFeedbackToFirebaseUseCase> {
  // Held as a provider rather than a resolved repository, so the repository is only obtained when
  // get() runs, not when the factory is built.
  public final Provider<FirebaseStorageRepository> firebaseStorageRepositoryProvider;

  public SendLoginFeedbackToFirebaseUseCase_Factory(
      Provider<FirebaseStorageRepository> firebaseStorageRepositoryProvider) {
    this.firebaseStorageRepositoryProvider = firebaseStorageRepositoryProvider;
  }

  @Override
  public SendLoginFeedbackToFirebaseUseCase get() {
    return newInstance(firebaseStorageRepositoryProvider.get());
  }

  public static SendLoginFeedbackToFirebaseUseCase_Factory create(
      Provider<FirebaseStorageRepository> firebaseStorageRepositoryProvider) {
    return new SendLoginFeedbackToFirebaseUseCase_Factory(firebaseStorageRepositoryProvider);
  }

  public static SendLoginFeedbackToFirebaseUseCase newInstance(
      FirebaseStorageRepository firebaseStorageRepository) {
    return new SendLoginFeedbackToFirebaseUseCase(firebaseStorageRepository);
  }
}

/*
 * Turns a FirebaseStorageRepositoryImpl into the FirebaseStorageRepository binding through
 * RepositoryModule.provideFirebaseStorageRepo. The provider passed at construction is queried on
 * every get(). The static method can also be called directly with an existing implementation.
 */
package com.bralatra.xhr.core.datasource.di;

import com.bralatra.xhr.core.datasource.shared.repository.FirebaseStorageRepository;
import com.bralatra.xhr.core.datasource.shared.repository.FirebaseStorageRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only, and this class calls the module every time.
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
public final class RepositoryModule_ProvideFirebaseStorageRepoFactory implements Factory<FirebaseStorageRepository> {
  public final Provider<FirebaseStorageRepositoryImpl> firebaseStorageRepositoryImplProvider;

  public RepositoryModule_ProvideFirebaseStorageRepoFactory(
      Provider<FirebaseStorageRepositoryImpl> firebaseStorageRepositoryImplProvider) {
    this.firebaseStorageRepositoryImplProvider = firebaseStorageRepositoryImplProvider;
  }

  @Override
  public FirebaseStorageRepository get() {
    // Resolves the implementation first, so any failure in building it surfaces before the module
    // method runs.
    return provideFirebaseStorageRepo(firebaseStorageRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideFirebaseStorageRepoFactory create(
      Provider<FirebaseStorageRepositoryImpl> firebaseStorageRepositoryImplProvider) {
    return new RepositoryModule_ProvideFirebaseStorageRepoFactory(firebaseStorageRepositoryImplProvider);
  }

  public static FirebaseStorageRepository provideFirebaseStorageRepo(
      FirebaseStorageRepositoryImpl firebaseStorageRepositoryImpl) {
    // Guarantees a non-null result by throwing NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFirebaseStorageRepo(firebaseStorageRepositoryImpl));
  }
}

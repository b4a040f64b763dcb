/*
 * Supplies the ProfileRepository binding by passing the ProfileRepositoryImpl from its provider to
 * RepositoryModule.provideProfileRepository and null-checking the module's result.
 */
package com.bralatra.xhr.core.datasource.di;

import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepository;
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() returns the module's result anew on each
 * call, with no caching here.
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
public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  public final Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  public RepositoryModule_ProvideProfileRepositoryFactory(
      Provider<ProfileRepositoryImpl> profileRepositoryImplProvider) {
    this.profileRepositoryImplProvider = profileRepositoryImplProvider;
  }

  @Override
  public ProfileRepository get() {
    // The implementation provider is resolved on each call. Whether it returns a fresh object
    // depends on how that provider is bound.
    return provideProfileRepository(profileRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideProfileRepositoryFactory create(
      Provider<ProfileRepositoryImpl> profileRepositoryImplProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(profileRepositoryImplProvider);
  }

  public static ProfileRepository provideProfileRepository(
      ProfileRepositoryImpl profileRepositoryImpl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProfileRepository(profileRepositoryImpl));
  }
}

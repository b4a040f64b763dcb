/*
 * Supplies ProfileRepositoryImpl to Dagger by storing providers for the profile API, the profile
 * DAO and app preferences. It resolves all three on each get() and passes them to newInstance. No
 * instance is kept, so each get() builds a fresh repository. The three values are passed by
 * position in the same order everywhere.
 */
package com.bralatra.xhr.core.datasource.hr.repository;

import com.bralatra.xhr.core.database.hr.dao.ProfileDao;
import com.bralatra.xhr.core.network.hr.ProfileAllApi;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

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
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  public final Provider<ProfileAllApi> profileAllApiProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public ProfileRepositoryImpl_Factory(Provider<ProfileAllApi> profileAllApiProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.profileAllApiProvider = profileAllApiProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // The providers are asked in the order API, DAO, preferences; a failure in an earlier one
    // stops the later ones from being called.
    return newInstance(profileAllApiProvider.get(), profileDaoProvider.get(), appPreferencesProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<ProfileAllApi> profileAllApiProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ProfileRepositoryImpl_Factory(profileAllApiProvider, profileDaoProvider, appPreferencesProvider);
  }

  // Calls the repository constructor directly with resolved values, bypassing the providers.
  public static ProfileRepositoryImpl newInstance(ProfileAllApi profileAllApi,
      ProfileDao profileDao, AppPreferences appPreferences) {
    return new ProfileRepositoryImpl(profileAllApi, profileDao, appPreferences);
  }
}

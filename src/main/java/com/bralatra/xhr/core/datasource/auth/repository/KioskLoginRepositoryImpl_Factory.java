/*
 * Supplies KioskLoginRepositoryImpl instances to Dagger. Four providers are stored at
 * construction, and each get() pulls one value from each and hands them to newInstance, which
 * calls the repository constructor directly. No instance is cached, so repeated get() calls build
 * separate repositories.
 */
package com.bralatra.xhr.core.datasource.auth.repository;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao;
import com.bralatra.xhr.core.network.AuthAPi;
import com.bralatra.xhr.core.network.login.KioskActivationApi;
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
    "KotlinInternalInJava",
    "cast"
})
public final class KioskLoginRepositoryImpl_Factory implements Factory<KioskLoginRepositoryImpl> {
  // The field order mirrors the KioskLoginRepositoryImpl constructor parameters, and get() relies
  // on that order when passing the values through.
  public final Provider<KioskActivationApi> kioskActivationApiProvider;

  public final Provider<AuthAPi> authApiProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AuthenticationDao> authenticationDaoProvider;

  public KioskLoginRepositoryImpl_Factory(Provider<KioskActivationApi> kioskActivationApiProvider,
      Provider<AuthAPi> authApiProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthenticationDao> authenticationDaoProvider) {
    this.kioskActivationApiProvider = kioskActivationApiProvider;
    this.authApiProvider = authApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authenticationDaoProvider = authenticationDaoProvider;
  }

  @Override
  public KioskLoginRepositoryImpl get() {
    // Each call queries all four providers afresh. An exception from any of them propagates, and
    // no repository is created.
    return newInstance(kioskActivationApiProvider.get(), authApiProvider.get(), appPreferencesProvider.get(), authenticationDaoProvider.get());
  }

  public static KioskLoginRepositoryImpl_Factory create(
      Provider<KioskActivationApi> kioskActivationApiProvider,
      Provider<AuthAPi> authApiProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthenticationDao> authenticationDaoProvider) {
    return new KioskLoginRepositoryImpl_Factory(kioskActivationApiProvider, authApiProvider, appPreferencesProvider, authenticationDaoProvider);
  }

  // Usable without providers when the four dependencies are already at hand. Since get() shares
  // this path, both build the object the same way.
  public static KioskLoginRepositoryImpl newInstance(KioskActivationApi kioskActivationApi,
      AuthAPi authApi, AppPreferences appPreferences, AuthenticationDao authenticationDao) {
    return new KioskLoginRepositoryImpl(kioskActivationApi, authApi, appPreferences, authenticationDao);
  }
}

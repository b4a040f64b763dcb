/*
 * Supplies OAuthStateManager to Dagger from app preferences, the login session DAO and a
 * LoginRedirection. The three providers are stored by the constructor or by create. get reads each
 * one and passes the values, in that order, through newInstance to the OAuthStateManager
 * constructor.
 */
package com.bralatra.xhr.core.auth;

import com.bralatra.xhr.core.common.basedetails.LoginRedirection;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get itself constructs a new manager on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthStateManager_Factory implements Factory<OAuthStateManager> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<LoginSessionDao> loginSessionDaoProvider;

  // Typed as the common LoginRedirection type, so this factory does not depend on any particular
  // implementation.
  public final Provider<LoginRedirection> loginRedirectionProvider;

  public OAuthStateManager_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<LoginSessionDao> loginSessionDaoProvider,
      Provider<LoginRedirection> loginRedirectionProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.loginSessionDaoProvider = loginSessionDaoProvider;
    this.loginRedirectionProvider = loginRedirectionProvider;
  }

  @Override
  public OAuthStateManager get() {
    return newInstance(appPreferencesProvider.get(), loginSessionDaoProvider.get(), loginRedirectionProvider.get());
  }

  public static OAuthStateManager_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<LoginSessionDao> loginSessionDaoProvider,
      Provider<LoginRedirection> loginRedirectionProvider) {
    return new OAuthStateManager_Factory(appPreferencesProvider, loginSessionDaoProvider, loginRedirectionProvider);
  }

  public static OAuthStateManager newInstance(AppPreferences appPreferences,
      LoginSessionDao loginSessionDao, LoginRedirection loginRedirection) {
    // Lets callers build a manager directly from values they already hold, bypassing the
    // providers.
    return new OAuthStateManager(appPreferences, loginSessionDao, loginRedirection);
  }
}

/*
 * Supplies OAuthInterceptor to Dagger from five dependencies: the OAuth state manager, an AppAuth
 * AuthorizationService, app preferences, the login session DAO and a RetrofitRequestBuilder. Each
 * is held as its own provider. get resolves all five and passes them to newInstance, which
 * forwards them to the OAuthInterceptor constructor. That constructor fixes the argument order, so
 * any change to its parameters must be mirrored in this class's constructor, create, get and
 * newInstance together.
 */
package com.bralatra.xhr.core.auth;

import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

/**
 * No scope is recorded, and the factory makes no attempt to reuse an interceptor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthInterceptor_Factory implements Factory<OAuthInterceptor> {
  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<LoginSessionDao> loginSessionDaoProvider;

  // Declared with the RetrofitRequestBuilder type from the common module, so whichever binding
  // Dagger has for that type fills it.
  public final Provider<RetrofitRequestBuilder> retrofitRequestBuilderProvider;

  public OAuthInterceptor_Factory(Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LoginSessionDao> loginSessionDaoProvider,
      Provider<RetrofitRequestBuilder> retrofitRequestBuilderProvider) {
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loginSessionDaoProvider = loginSessionDaoProvider;
    this.retrofitRequestBuilderProvider = retrofitRequestBuilderProvider;
  }

  @Override
  public OAuthInterceptor get() {
    // Each call asks all five providers again, in the order written, before constructing the
    // interceptor.
    return newInstance(oAuthStateManagerProvider.get(), authorizationServiceProvider.get(), appPreferencesProvider.get(), loginSessionDaoProvider.get(), retrofitRequestBuilderProvider.get());
  }

  public static OAuthInterceptor_Factory create(
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LoginSessionDao> loginSessionDaoProvider,
      Provider<RetrofitRequestBuilder> retrofitRequestBuilderProvider) {
    return new OAuthInterceptor_Factory(oAuthStateManagerProvider, authorizationServiceProvider, appPreferencesProvider, loginSessionDaoProvider, retrofitRequestBuilderProvider);
  }

  // Static entry point that skips the providers, for callers that already hold the five values.
  public static OAuthInterceptor newInstance(OAuthStateManager oAuthStateManager,
      AuthorizationService authorizationService, AppPreferences appPreferences,
      LoginSessionDao loginSessionDao, RetrofitRequestBuilder retrofitRequestBuilder) {
    return new OAuthInterceptor(oAuthStateManager, authorizationService, appPreferences, loginSessionDao, retrofitRequestBuilder);
  }
}

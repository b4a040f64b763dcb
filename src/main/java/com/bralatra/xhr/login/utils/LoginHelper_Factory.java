/*
 * Builds LoginHelper objects by taking one value from each of five providers and passing them, in
 * constructor order, to the LoginHelper constructor. create() wraps the providers in a factory,
 * get() resolves them on every call, and newInstance() does the construction without any
 * providers. The empty scope metadata marks this binding as unscoped, and the factory keeps no
 * instance of its own, so each get() returns a new LoginHelper.
 */
package com.bralatra.xhr.login.utils;

import android.content.Context;

import com.bralatra.xhr.core.auth.OAuthStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoginHelper_Factory implements Factory<LoginHelper> {
  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Context> contextProvider;

  public LoginHelper_Factory(Provider<AuthorizationService> authorizationServiceProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<Configuration> configurationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginHelper get() {
    // Every provider is read on each call, in the order the constructor declares its parameters.
    // Whether those dependencies are shared or new depends on how their own bindings are set up,
    // not on this factory.
    return newInstance(authorizationServiceProvider.get(), oAuthStateManagerProvider.get(), configurationProvider.get(), okHttpClientProvider.get(), contextProvider.get());
  }

  public static LoginHelper_Factory create(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<Configuration> configurationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new LoginHelper_Factory(authorizationServiceProvider, oAuthStateManagerProvider, configurationProvider, okHttpClientProvider, contextProvider);
  }

  // Argument order must match the LoginHelper constructor exactly, because values are passed
  // straight through with no checks; a null argument reaches the constructor unchanged.
  public static LoginHelper newInstance(AuthorizationService authorizationService,
      OAuthStateManager oAuthStateManager, Configuration configuration,
      OkHttpClient okHttpClient, Context context) {
    return new LoginHelper(authorizationService, oAuthStateManager, configuration, okHttpClient, context);
  }
}

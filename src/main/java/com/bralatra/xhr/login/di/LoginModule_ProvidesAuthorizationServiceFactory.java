/*
 * Produces an AuthorizationService by resolving a Context and a Configuration and passing them to
 * LoginModule.providesAuthorizationService. get resolves both providers on every call and rejects
 * a null result from the module.
 */
package com.bralatra.xhr.login.di;

import android.content.Context;

import com.bralatra.xhr.login.utils.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginModule_ProvidesAuthorizationServiceFactory implements Factory<AuthorizationService> {
  public final LoginModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Configuration> configurationProvider;

  public LoginModule_ProvidesAuthorizationServiceFactory(LoginModule module,
      Provider<Context> contextProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Each call asks both providers and the module again, so a new resolution happens per call.
   */
  @Override
  public AuthorizationService get() {
    return providesAuthorizationService(module, contextProvider.get(), configurationProvider.get());
  }

  /**
   * This only stores the arguments. Nothing is resolved until get runs.
   */
  public static LoginModule_ProvidesAuthorizationServiceFactory create(LoginModule module,
      Provider<Context> contextProvider, Provider<Configuration> configurationProvider) {
    return new LoginModule_ProvidesAuthorizationServiceFactory(module, contextProvider, configurationProvider);
  }

  public static AuthorizationService providesAuthorizationService(LoginModule instance,
      Context context, Configuration configuration) {
    // A null returned by the module becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizationService(context, configuration));
  }
}

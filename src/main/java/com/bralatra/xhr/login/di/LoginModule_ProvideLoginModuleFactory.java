/*
 * Creates a LoginHelper on request. It pulls an AuthorizationService, an OAuthStateManager, a
 * Configuration, an OkHttpClient and a Context from their providers, then passes them to
 * LoginModule.provideLoginModule. create wraps the module and the five providers, and get resolves
 * them and returns the result, rejecting a null.
 */
package com.bralatra.xhr.login.di;

import android.content.Context;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.login.utils.Configuration;
import com.bralatra.xhr.login.utils.LoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginModule_ProvideLoginModuleFactory implements Factory<LoginHelper> {
  /**
   * This is the module instance whose provideLoginModule method actually builds the helper.
   */
  public final LoginModule module;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This Context is the one marked by the ApplicationContext qualifier in the metadata above.
   */
  public final Provider<Context> contextProvider;

  public LoginModule_ProvideLoginModuleFactory(LoginModule module,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<Configuration> configurationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No result is cached in this class. Each call asks all five providers again and invokes the
   * module again.
   */
  @Override
  public LoginHelper get() {
    // The providers are resolved in parameter order, so any failure in an earlier provider stops
    // the later ones from being asked.
    return provideLoginModule(module, authorizationServiceProvider.get(), oAuthStateManagerProvider.get(), configurationProvider.get(), okHttpClientProvider.get(), contextProvider.get());
  }

  /**
   * This static route to the constructor only stores the arguments and resolves nothing until get
   * is called.
   */
  public static LoginModule_ProvideLoginModuleFactory create(LoginModule module,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<Configuration> configurationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new LoginModule_ProvideLoginModuleFactory(module, authorizationServiceProvider, oAuthStateManagerProvider, configurationProvider, okHttpClientProvider, contextProvider);
  }

  /**
   * This builds the helper from values already resolved. It can be used without creating a factory
   * instance.
   */
  public static LoginHelper provideLoginModule(LoginModule instance,
      AuthorizationService authorizationService, OAuthStateManager oAuthStateManager,
      Configuration configuration, OkHttpClient okHttpClient, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginModule(authorizationService, oAuthStateManager, configuration, okHttpClient, context));
  }
}

/*
 * Supplies the OkHttpClient by fetching an application Context, an OAuthInterceptor and an
 * OAuthAuthenticator from three providers and passing them to NetworkModule's
 * providesOkHttpClient. The Singleton scope metadata marks the binding for caching by the
 * component that holds this factory; the factory itself calls the module method on every get().
 * The ApplicationContext qualifier records that the Context provider must be the application-wide
 * one, not a shorter-lived Context.
 */
package com.bralatra.xhr.core.network.di;

import android.content.Context;

import com.bralatra.xhr.core.auth.OAuthAuthenticator;
import com.bralatra.xhr.core.auth.OAuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public final Provider<OAuthInterceptor> interceptorProvider;

  public final Provider<OAuthAuthenticator> authenticatorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<OAuthInterceptor> interceptorProvider,
      Provider<OAuthAuthenticator> authenticatorProvider) {
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved in constructor order: context first, then interceptor, then
    // authenticator.
    return providesOkHttpClient(contextProvider.get(), interceptorProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<OAuthInterceptor> interceptorProvider,
      Provider<OAuthAuthenticator> authenticatorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(contextProvider, interceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient providesOkHttpClient(Context context, OAuthInterceptor interceptor,
      OAuthAuthenticator authenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client never reaches Retrofit or other callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkHttpClient(context, interceptor, authenticator));
  }
}

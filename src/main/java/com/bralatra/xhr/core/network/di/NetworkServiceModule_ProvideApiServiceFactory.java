/*
 * Supplies the AuthAPi binding from the Retrofit provider via NetworkServiceModule's
 * provideApiService, following the same fetch-then-delegate path as the other service factories in
 * this package.
 */
package com.bralatra.xhr.core.network.di;

import com.bralatra.xhr.core.network.AuthAPi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkServiceModule_ProvideApiServiceFactory implements Factory<AuthAPi> {
  // Held as a provider rather than a resolved value, so Retrofit is looked up on each get().
  public final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthAPi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static AuthAPi provideApiService(Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException here instead of injecting
    // null into AuthAPi consumers.
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.INSTANCE.provideApiService(retrofit));
  }
}

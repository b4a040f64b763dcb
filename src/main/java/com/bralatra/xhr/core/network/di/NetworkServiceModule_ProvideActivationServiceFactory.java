/*
 * Supplies the KioskActivationApi by fetching a Retrofit instance and passing it to
 * NetworkServiceModule's provideActivationService. It depends only on the Retrofit binding, so
 * requests made through it use whatever configuration that Retrofit carries.
 */
package com.bralatra.xhr.core.network.di;

import com.bralatra.xhr.core.network.login.KioskActivationApi;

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
public final class NetworkServiceModule_ProvideActivationServiceFactory implements Factory<KioskActivationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideActivationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KioskActivationApi get() {
    // Every call pulls Retrofit anew from its provider; single-instance behaviour comes from the
    // component honouring the Singleton scope metadata, not from this method.
    return provideActivationService(retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideActivationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideActivationServiceFactory(retrofitProvider);
  }

  public static KioskActivationApi provideActivationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.INSTANCE.provideActivationService(retrofit));
  }
}

/*
 * Supplies ProfileAllApi under the provideProfileDetailService binding: get() resolves Retrofit
 * from its provider and passes it to NetworkServiceModule's provideProfileDetailService, whose
 * result must not be null.
 */
package com.bralatra.xhr.core.network.di;

import com.bralatra.xhr.core.network.hr.ProfileAllApi;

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
public final class NetworkServiceModule_ProvideProfileDetailServiceFactory implements Factory<ProfileAllApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideProfileDetailServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileAllApi get() {
    // The Singleton scope metadata is a marker for the component; this call itself asks the module
    // for a service each time it runs.
    return provideProfileDetailService(retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideProfileDetailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideProfileDetailServiceFactory(retrofitProvider);
  }

  public static ProfileAllApi provideProfileDetailService(Retrofit retrofit) {
    // Null from the module becomes a NullPointerException at this point, before any consumer
    // receives the service.
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.INSTANCE.provideProfileDetailService(retrofit));
  }
}

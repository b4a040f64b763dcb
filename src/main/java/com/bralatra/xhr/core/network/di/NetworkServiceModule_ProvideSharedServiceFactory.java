/*
 * Supplies SharedAPI by taking Retrofit from its provider and handing it to NetworkServiceModule's
 * provideSharedService, rejecting a null result.
 */
package com.bralatra.xhr.core.network.di;

import com.bralatra.xhr.core.network.SharedAPI;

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
public final class NetworkServiceModule_ProvideSharedServiceFactory implements Factory<SharedAPI> {
  // Kept as a provider so Retrofit is not resolved until get() runs.
  public final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideSharedServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharedAPI get() {
    return provideSharedService(retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideSharedServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideSharedServiceFactory(retrofitProvider);
  }

  public static SharedAPI provideSharedService(Retrofit retrofit) {
    // Because the check wraps the module call, a module that returns null fails at injection time
    // with a NullPointerException rather than later at a service call site.
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.INSTANCE.provideSharedService(retrofit));
  }
}

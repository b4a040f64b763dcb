/*
 * Supplies EmployeeDirectoryAPi by resolving Retrofit and delegating to NetworkServiceModule's
 * provideEmployeeDirectoryService, with a null check on the result.
 */
package com.bralatra.xhr.core.network.di;

import com.bralatra.xhr.core.network.EmployeeDirectoryAPi;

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
public final class NetworkServiceModule_ProvideEmployeeDirectoryServiceFactory implements Factory<EmployeeDirectoryAPi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideEmployeeDirectoryServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeDirectoryAPi get() {
    return provideEmployeeDirectoryService(retrofitProvider.get());
  }

  // create and the constructor are equivalent; create lets wiring code build the factory through a
  // static method.
  public static NetworkServiceModule_ProvideEmployeeDirectoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideEmployeeDirectoryServiceFactory(retrofitProvider);
  }

  // Static so callers already holding a Retrofit can obtain the service without a factory or
  // provider; it still enforces the non-null rule on the module result.
  public static EmployeeDirectoryAPi provideEmployeeDirectoryService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.INSTANCE.provideEmployeeDirectoryService(retrofit));
  }
}

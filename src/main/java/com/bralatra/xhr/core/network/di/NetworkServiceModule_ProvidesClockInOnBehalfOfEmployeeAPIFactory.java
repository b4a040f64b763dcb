/*
 * Supplies EmployeeAttendanceApi through the providesClockInOnBehalfOfEmployeeAPI binding, so
 * requesting EmployeeAttendanceApi anywhere in the graph runs that NetworkServiceModule method
 * with a Retrofit taken from the provider.
 */
package com.bralatra.xhr.core.network.di;

import com.bralatra.xhr.core.network.EmployeeAttendanceApi;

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
public final class NetworkServiceModule_ProvidesClockInOnBehalfOfEmployeeAPIFactory implements Factory<EmployeeAttendanceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvidesClockInOnBehalfOfEmployeeAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeAttendanceApi get() {
    // The Retrofit instance is fetched per call; caching of the resulting API is left to the
    // component, guided by the Singleton scope metadata.
    return providesClockInOnBehalfOfEmployeeAPI(retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvidesClockInOnBehalfOfEmployeeAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvidesClockInOnBehalfOfEmployeeAPIFactory(retrofitProvider);
  }

  public static EmployeeAttendanceApi providesClockInOnBehalfOfEmployeeAPI(Retrofit retrofit) {
    // Throws NullPointerException if the module method yields null, so consumers never receive a
    // null EmployeeAttendanceApi.
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.INSTANCE.providesClockInOnBehalfOfEmployeeAPI(retrofit));
  }
}

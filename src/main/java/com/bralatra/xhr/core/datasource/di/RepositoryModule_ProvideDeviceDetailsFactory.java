/*
 * Builds the DeviceDetailsModel binding from a Context and BuildConfigDetails by forwarding them
 * to RepositoryModule.provideDeviceDetails. get() resolves both providers on each call, and the
 * module's result is null-checked before it is returned.
 */
package com.bralatra.xhr.core.datasource.di;

import android.content.Context;

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.common.models.DeviceDetailsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names Hilt's ApplicationContext, so the Context provider wired in here is
 * the one bound under that qualifier. Singleton is metadata only, and get() calls the module every
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideDeviceDetailsFactory implements Factory<DeviceDetailsModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public RepositoryModule_ProvideDeviceDetailsFactory(Provider<Context> contextProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  @Override
  public DeviceDetailsModel get() {
    // Both providers are asked on each call, so this factory holds no Context or model between
    // calls.
    return provideDeviceDetails(contextProvider.get(), buildConfigDetailsProvider.get());
  }

  public static RepositoryModule_ProvideDeviceDetailsFactory create(
      Provider<Context> contextProvider, Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    return new RepositoryModule_ProvideDeviceDetailsFactory(contextProvider, buildConfigDetailsProvider);
  }

  public static DeviceDetailsModel provideDeviceDetails(Context context,
      BuildConfigDetails buildConfigDetails) {
    // Throws NullPointerException if provideDeviceDetails returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDeviceDetails(context, buildConfigDetails));
  }
}

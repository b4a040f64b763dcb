/*
 * Supplies the String bound under the BaseUrl qualifier by calling CommonDIModule.provideBaseUrl
 * with the application Context and AppPreferences. The providers are only resolved inside get, so
 * each call fetches both dependencies and recomputes the URL; the factory stores no result. The
 * static provideBaseUrl runs the same module call for callers that already hold the instances.
 */
package com.bralatra.xhr.core.ui.di;

import android.content.Context;

import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the binding as unscoped; the qualifier list covers the BaseUrl
 * result and the ApplicationContext dependency.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.BaseUrl",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDIModule_ProvideBaseUrlFactory implements Factory<String> {
  public final CommonDIModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public CommonDIModule_ProvideBaseUrlFactory(CommonDIModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public String get() {
    // The Context is fetched before AppPreferences, matching the parameter order of the module
    // method.
    return provideBaseUrl(module, contextProvider.get(), appPreferencesProvider.get());
  }

  public static CommonDIModule_ProvideBaseUrlFactory create(CommonDIModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new CommonDIModule_ProvideBaseUrlFactory(module, contextProvider, appPreferencesProvider);
  }

  public static String provideBaseUrl(CommonDIModule instance, Context context,
      AppPreferences appPreferences) {
    // A null URL from the module raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(context, appPreferences));
  }
}

/*
 * Supplies the String bound under the ProfileImageBaseUrl qualifier by calling
 * CommonDIModule.provideProfileImageBaseUrl with the application Context and AppPreferences. get
 * pulls both dependencies from their providers each time and forwards them through the static
 * helper, so the URL is recomputed per call. The module instance passed to the constructor is
 * shared by every call.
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
 * No scope is given, so nothing here limits the binding to one value; the qualifiers describe the
 * result and the Context argument.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.ProfileImageBaseUrl",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDIModule_ProvideProfileImageBaseUrlFactory implements Factory<String> {
  public final CommonDIModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public CommonDIModule_ProvideProfileImageBaseUrlFactory(CommonDIModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public String get() {
    // Dependencies are fetched only when a value is requested, not when the factory is
    // constructed.
    return provideProfileImageBaseUrl(module, contextProvider.get(), appPreferencesProvider.get());
  }

  public static CommonDIModule_ProvideProfileImageBaseUrlFactory create(CommonDIModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new CommonDIModule_ProvideProfileImageBaseUrlFactory(module, contextProvider, appPreferencesProvider);
  }

  public static String provideProfileImageBaseUrl(CommonDIModule instance, Context context,
      AppPreferences appPreferences) {
    // The module result must be non-null; a null raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileImageBaseUrl(context, appPreferences));
  }
}

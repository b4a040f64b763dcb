/*
 * Supplies the String bound under the ImageBaseUrl qualifier, built by
 * CommonDIModule.provideImageBaseUrl from the application Context and AppPreferences. get resolves
 * both providers on each call and passes them to the static helper, so no URL is cached here. Any
 * value stored in the preferences is therefore read again on every request.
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
 * Unscoped binding; the qualifiers name the ImageBaseUrl result and the ApplicationContext
 * parameter.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.ImageBaseUrl",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDIModule_ProvideImageBaseUrlFactory implements Factory<String> {
  public final CommonDIModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public CommonDIModule_ProvideImageBaseUrlFactory(CommonDIModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public String get() {
    // Both providers are resolved on every call, so each call gets whatever instances they return
    // at that moment.
    return provideImageBaseUrl(module, contextProvider.get(), appPreferencesProvider.get());
  }

  public static CommonDIModule_ProvideImageBaseUrlFactory create(CommonDIModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new CommonDIModule_ProvideImageBaseUrlFactory(module, contextProvider, appPreferencesProvider);
  }

  public static String provideImageBaseUrl(CommonDIModule instance, Context context,
      AppPreferences appPreferences) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideImageBaseUrl(context, appPreferences));
  }
}

/*
 * Builds StringProvider from the application Context named by the ApplicationContext qualifier.
 * get() resolves the context through its provider and passes it to the constructor; create() and
 * newInstance() offer the provider-wrapped and the direct ways to do the same.
 */
package com.bralatra.xhr.core.ui.utils.extension;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class StringProvider_Factory implements Factory<StringProvider> {
  public final Provider<Context> contextProvider;

  public StringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // Each call constructs a new StringProvider; any caching to a single instance happens in the
    // component holding this factory.
    return newInstance(contextProvider.get());
  }

  public static StringProvider_Factory create(Provider<Context> contextProvider) {
    return new StringProvider_Factory(contextProvider);
  }

  public static StringProvider newInstance(Context context) {
    return new StringProvider(context);
  }
}

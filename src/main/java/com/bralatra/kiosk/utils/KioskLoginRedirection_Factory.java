/*
 * Supplies KioskLoginRedirection to Dagger, built from a Context taken from the stored provider.
 * create wraps the provider, and get reads it and passes the result to newInstance, which calls
 * the constructor.
 */
package com.bralatra.kiosk.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskLoginRedirection_Factory implements Factory<KioskLoginRedirection> {
  public final Provider<Context> contextProvider;

  public KioskLoginRedirection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KioskLoginRedirection get() {
    return newInstance(contextProvider.get());
  }

  public static KioskLoginRedirection_Factory create(Provider<Context> contextProvider) {
    return new KioskLoginRedirection_Factory(contextProvider);
  }

  public static KioskLoginRedirection newInstance(Context context) {
    return new KioskLoginRedirection(context);
  }
}

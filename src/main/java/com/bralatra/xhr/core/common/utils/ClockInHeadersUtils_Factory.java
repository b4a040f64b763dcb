/*
 * Creates ClockInHeadersUtils for injection from the application-qualified Context. The empty
 * scope metadata marks the binding as unscoped, so each request gets a new instance.
 */
package com.bralatra.xhr.core.common.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ClockInHeadersUtils_Factory implements Factory<ClockInHeadersUtils> {
  public final Provider<Context> contextProvider;

  public ClockInHeadersUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClockInHeadersUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ClockInHeadersUtils_Factory create(Provider<Context> contextProvider) {
    return new ClockInHeadersUtils_Factory(contextProvider);
  }

  /**
   * This static path skips the provider, so callers that already hold a Context can build the
   * object directly.
   */
  public static ClockInHeadersUtils newInstance(Context context) {
    return new ClockInHeadersUtils(context);
  }
}

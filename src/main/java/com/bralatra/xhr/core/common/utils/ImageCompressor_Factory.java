/*
 * Produces ImageCompressor objects for injection, each built from the application-qualified
 * Context that the provider returns. It carries Singleton scope metadata.
 */
package com.bralatra.xhr.core.common.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ImageCompressor_Factory implements Factory<ImageCompressor> {
  public final Provider<Context> contextProvider;

  public ImageCompressor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageCompressor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no Context is requested until get() is called.
   */
  public static ImageCompressor_Factory create(Provider<Context> contextProvider) {
    return new ImageCompressor_Factory(contextProvider);
  }

  public static ImageCompressor newInstance(Context context) {
    return new ImageCompressor(context);
  }
}

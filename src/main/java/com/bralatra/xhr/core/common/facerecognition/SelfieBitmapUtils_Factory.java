/*
 * Builds SelfieBitmapUtils objects for dependency injection from the application-qualified Context
 * that its provider returns. The Singleton scope metadata asks the component to keep one shared
 * instance.
 */
package com.bralatra.xhr.core.common.facerecognition;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelfieBitmapUtils_Factory implements Factory<SelfieBitmapUtils> {
  public final Provider<Context> contextProvider;

  public SelfieBitmapUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfieBitmapUtils get() {
    // Fetches the Context again and constructs a new object on every call. Nothing is cached here,
    // so any reuse must come from whatever holds this factory.
    return newInstance(contextProvider.get());
  }

  public static SelfieBitmapUtils_Factory create(Provider<Context> contextProvider) {
    return new SelfieBitmapUtils_Factory(contextProvider);
  }

  public static SelfieBitmapUtils newInstance(Context context) {
    return new SelfieBitmapUtils(context);
  }
}

/*
 * Produces a MasterKey from the application Context by delegating to
 * PreferenceModule.INSTANCE.provideMasterKey. get() reads the context provider on every call and
 * caches nothing itself.
 */
package com.bralatra.xhr.core.sharedpreferences;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PreferenceModule_ProvideMasterKeyFactory implements Factory<MasterKey> {
  public final Provider<Context> contextProvider;

  public PreferenceModule_ProvideMasterKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterKey get() {
    return provideMasterKey(contextProvider.get());
  }

  public static PreferenceModule_ProvideMasterKeyFactory create(Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideMasterKeyFactory(contextProvider);
  }

  public static MasterKey provideMasterKey(Context context) {
    // A null return from the module method becomes a NullPointerException here. This keeps a null
    // key from reaching the preference factories in this package, which take a MasterKey as input.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideMasterKey(context));
  }
}

/*
 * Builds the SharedPreferences bound under the GlobalAppPreferences qualifier. get() fetches a
 * Context and then a MasterKey from their providers. It passes both through the static helper to
 * PreferenceModule.INSTANCE.provideGlobalSharedPreference, and the helper rejects a null result.
 * Each get() call repeats the whole lookup, because this class keeps no copy of what it returned.
 */
package com.bralatra.xhr.core.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.bralatra.xhr.core.sharedpreferences.PreferenceModule.GlobalAppPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class PreferenceModule_ProvideGlobalSharedPreferenceFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<MasterKey> masterKeyProvider;

  public PreferenceModule_ProvideGlobalSharedPreferenceFactory(Provider<Context> contextProvider,
      Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideGlobalSharedPreference(contextProvider.get(), masterKeyProvider.get());
  }

  public static PreferenceModule_ProvideGlobalSharedPreferenceFactory create(
      Provider<Context> contextProvider, Provider<MasterKey> masterKeyProvider) {
    return new PreferenceModule_ProvideGlobalSharedPreferenceFactory(contextProvider, masterKeyProvider);
  }

  public static SharedPreferences provideGlobalSharedPreference(Context context,
      MasterKey masterKey) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // code that receives this binding never gets a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideGlobalSharedPreference(context, masterKey));
  }
}

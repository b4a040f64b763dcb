/*
 * Builds the SharedPreferences bound under the LocalAppPreferences qualifier, the same qualifier
 * recorded on AppPreferences_Factory's input. get() takes a Context and a MasterKey from the two
 * providers and passes them through the static helper to
 * PreferenceModule.INSTANCE.provideSharedPreference. It differs from the global factory only in
 * the module method it calls and the qualifier it carries.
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
    "com.bralatra.xhr.core.sharedpreferences.PreferenceModule.LocalAppPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class PreferenceModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<MasterKey> masterKeyProvider;

  public PreferenceModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider,
      Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get(), masterKeyProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferenceFactory create(
      Provider<Context> contextProvider, Provider<MasterKey> masterKeyProvider) {
    return new PreferenceModule_ProvideSharedPreferenceFactory(contextProvider, masterKeyProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context, MasterKey masterKey) {
    // Any null result from the module is turned into a NullPointerException at this point instead
    // of being handed on.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideSharedPreference(context, masterKey));
  }
}

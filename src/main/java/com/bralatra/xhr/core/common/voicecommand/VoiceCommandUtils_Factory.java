/*
 * Builds VoiceCommandUtils for injection. The binding is scoped to the fragment component, yet it
 * receives the application-qualified Context rather than a fragment or activity one.
 */
package com.bralatra.xhr.core.common.voicecommand;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VoiceCommandUtils_Factory implements Factory<VoiceCommandUtils> {
  public final Provider<Context> contextProvider;

  public VoiceCommandUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceCommandUtils get() {
    // Each call fetches the Context and constructs a new object. The factory keeps no instance, so
    // the fragment scope must be enforced by whatever holds it.
    return newInstance(contextProvider.get());
  }

  public static VoiceCommandUtils_Factory create(Provider<Context> contextProvider) {
    return new VoiceCommandUtils_Factory(contextProvider);
  }

  public static VoiceCommandUtils newInstance(Context context) {
    return new VoiceCommandUtils(context);
  }
}

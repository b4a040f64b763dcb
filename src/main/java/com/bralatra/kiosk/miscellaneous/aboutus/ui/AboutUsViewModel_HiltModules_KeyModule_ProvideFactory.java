/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both return the module's
 * constant true, and create() returns an instance held in ProvidedBooleanFactories instead of
 * constructing one.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProvidedBooleanFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance stored in ProvidedBooleanFactories; no new factory is allocated here.
    return ProvidedBooleanFactories.aboutUsViewModelKeyModuleProvideFactory;
  }

  public static boolean provide() {
    return AboutUsViewModel_HiltModules.KeyModule.provide();
  }
}

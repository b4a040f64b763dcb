/*
 * Wraps KeyModule.provide() as a factory, so the graph can obtain the key-set marker for
 * KioskLanguageSelectionViewModel through the same Factory interface as other bindings.
 */
package com.bralatra.xhr.core.device.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KioskLanguageSelectionKeyModuleProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class KioskLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static KioskLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE field of the holder class instead of building a new factory on each
    // call.
    return KioskLanguageSelectionKeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return KioskLanguageSelectionViewModel_HiltModules.KeyModule.provide();
  }
}

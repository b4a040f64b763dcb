/*
 * Exposes KeyModule.provide() for LanguageSelectionViewModel through the Factory interface, so the
 * graph can read the key-set marker like any other binding.
 */
package com.bralatra.xhr.core.device.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LanguageSelectionKeyModuleProvideFactoryHolder;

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
public final class LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for Factory<Boolean>.
    return provide();
  }

  public static LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the holder's INSTANCE field instead of allocating a factory per call.
    return LanguageSelectionKeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so the marker value is defined in one place.
    return LanguageSelectionViewModel_HiltModules.KeyModule.provide();
  }
}

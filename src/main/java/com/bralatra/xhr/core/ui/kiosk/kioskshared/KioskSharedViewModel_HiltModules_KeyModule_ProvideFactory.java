/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, so the key-set entry for
 * KioskSharedViewModel can be requested like any other binding; get() and provide() both return
 * the module's constant true.
 */
package com.bralatra.xhr.core.ui.kiosk.kioskshared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.InstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KioskSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in the static InstanceHolder.INSTANCE field instead of allocating a
    // new factory on each call; this factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KioskSharedViewModel_HiltModules.KeyModule.provide();
  }
}

/*
 * Supplies KeyModule's boolean entry as a Factory. get boxes the result of provide, which calls
 * KeyModule.provide. create returns the INSTANCE held by KioskActivationKeyModuleFactoryHolder
 * instead of building a new factory.
 */
package com.bralatra.kiosk.login.kioskactivation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KioskActivationKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KioskActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true from KeyModule.provide into a Boolean.
    return provide();
  }

  public static KioskActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KioskActivationKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return KioskActivationViewModel_HiltModules.KeyModule.provide();
  }
}

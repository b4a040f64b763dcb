/*
 * Hands the KeyModule key-set entry to the graph as a boxed Boolean by calling KeyModule.provide,
 * so the value is always true.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KioskLoginViewModelKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxes the primitive result of provide().
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the holder's INSTANCE field rather than a new object, since this factory keeps no
  // state.
  public static KioskLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KioskLoginViewModelKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return KioskLoginViewModel_HiltModules.KeyModule.provide();
  }
}

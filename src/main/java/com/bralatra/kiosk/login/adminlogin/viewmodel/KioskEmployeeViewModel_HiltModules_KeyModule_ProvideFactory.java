/*
 * Hands the KeyModule map entry to the graph as a boxed Boolean by calling KeyModule.provide, so
 * the value is always true.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KioskEmployeeViewModelKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskEmployeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxes the primitive result of provide().
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the holder's INSTANCE field instead of constructing a factory, which works because the
  // factory has no fields.
  public static KioskEmployeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KioskEmployeeViewModelKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return KioskEmployeeViewModel_HiltModules.KeyModule.provide();
  }
}

/*
 * Supplies the KeySet map entry for EmployeeCodeLoginViewModel. It delegates to
 * KeyModule.provide() and boxes the result as a Boolean in get().
 */
package com.bralatra.kiosk.login.codelogin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleFactoryHolder;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EmployeeCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in KeyModuleFactoryHolder.INSTANCE instead of building a new
    // factory.
    return KeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeCodeLoginViewModel_HiltModules.KeyModule.provide();
  }
}

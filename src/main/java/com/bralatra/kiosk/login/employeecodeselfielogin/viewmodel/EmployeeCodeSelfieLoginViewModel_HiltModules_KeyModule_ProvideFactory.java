/*
 * Factory for the key-set entry contributed by KeyModule. get() boxes the result of provide(),
 * which forwards to KeyModule.provide() and so always yields true.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmployeeCodeSelfieLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeCodeSelfieLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance held in ViewModelFactoryHolder.INSTANCE instead of creating a
    // new factory.
    return ViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeCodeSelfieLoginViewModel_HiltModules.KeyModule.provide();
  }
}

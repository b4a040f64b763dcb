/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get and provide both pass on what
 * KeyModule.provide returns, which is true.
 */
package com.bralatra.xhr.login.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EmployeeViewModelProvideHolder;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean for the Factory interface.
    return provide();
  }

  public static EmployeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE field of EmployeeViewModelProvideHolder instead of building a new
    // factory on each call.
    return EmployeeViewModelProvideHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeViewModel_HiltModules.KeyModule.provide();
  }
}

/*
 * Supplies KeyModule's boolean key-set entry to Dagger. get and the static provide both forward to
 * KeyModule.provide. create returns the instance kept in EmployeeDirectoryProvideFactoryHolder
 * instead of constructing a new factory.
 */
package com.bralatra.kiosk.hr.employeedirectory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EmployeeDirectoryProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeDirectoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true value that KeyModule.provide returns.
    return provide();
  }

  public static EmployeeDirectoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EmployeeDirectoryProvideFactoryHolder.instance;
  }

  public static boolean provide() {
    return EmployeeDirectoryViewModel_HiltModules.KeyModule.provide();
  }
}

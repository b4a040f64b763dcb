/*
 * Supplies the constant true for ClockInViewModel's key-set entry. get and provide both forward to
 * KeyModule.provide, and create returns the single shared instance held in
 * ClockInKeyModuleFactoryHolder rather than allocating a new factory.
 */
package com.bralatra.kiosk.attendance.clockin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ClockInKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClockInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClockInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ClockInKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClockInViewModel_HiltModules.KeyModule.provide();
  }
}

/*
 * Factory for KeyModule's key-set entry; it delegates to KeyModule.provide, so get always yields
 * true boxed as a Boolean.
 */
package com.bralatra.kiosk.attendance.attendancelog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleProvideFactoryHolder3;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AttendanceLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AttendanceLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns one shared instance instead of allocating a
    // new one.
    return KeyModuleProvideFactoryHolder3.INSTANCE;
  }

  public static boolean provide() {
    return AttendanceLogViewModel_HiltModules.KeyModule.provide();
  }
}

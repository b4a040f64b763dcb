/*
 * Exposes KeyModule.provide as a Boolean factory for MarkAttendanceViewModel's key set, and get
 * always yields true.
 */
package com.bralatra.kiosk.attendance.markattendance.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.MarkAttendanceKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from MarkAttendanceKeyModuleFactoryHolder instead of allocating
    // a new one. Sharing works because the factory has no fields.
    return MarkAttendanceKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarkAttendanceViewModel_HiltModules.KeyModule.provide();
  }
}

/*
 * Dagger factory for AttendanceAdjustmentViewModel's key-set entry. get returns the boxed result
 * of provide, which forwards to KeyModule.provide and so is always true. The class key comes from
 * the LazyClassKey on KeyModule.provide, not from anything in this factory.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AttendanceAdjustmentKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttendanceAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single instance held in AttendanceAdjustmentKeyModuleFactoryHolder. The factory has no fields,
  // so one instance serves every caller.
  public static AttendanceAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AttendanceAdjustmentKeyModuleFactoryHolder.INSTANCE;
  }

  // Static, so code that needs only the value can call it without a factory instance.
  public static boolean provide() {
    return AttendanceAdjustmentViewModel_HiltModules.KeyModule.provide();
  }
}

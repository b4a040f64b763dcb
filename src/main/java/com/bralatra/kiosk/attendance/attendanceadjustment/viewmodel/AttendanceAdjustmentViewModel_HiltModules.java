/*
 * Registers AttendanceAdjustmentViewModel with Hilt. BindsModule binds it into the
 * ViewModelComponent's ViewModel map, lazily keyed by its class. KeyModule marks that class in the
 * ActivityRetainedComponent key set. Hilt's factory checks the key set to accept the class, then
 * builds the view model through the map entry.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AttendanceAdjustmentViewModel.class
)
public final class AttendanceAdjustmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AttendanceAdjustmentViewModel.class)
    public abstract ViewModel binds(AttendanceAdjustmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AttendanceAdjustmentViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the true value is not otherwise used.
      return true;
    }
  }
}

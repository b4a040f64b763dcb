/*
 * Registers MarkAttendanceViewModel with Hilt. BindsModule adds it to the view-model component's
 * class-keyed ViewModel map, and KeyModule records its key in the activity-retained component's
 * key set.
 */
package com.bralatra.kiosk.attendance.markattendance.viewmodel;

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
    topLevelClass = MarkAttendanceViewModel.class
)
public final class MarkAttendanceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MarkAttendanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarkAttendanceViewModel vm);
  }

  /**
   * Contributes the class key to the key set with a constant true value, so the entry's value
   * never varies.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MarkAttendanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers AttendanceLogViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into the view model map of the view model component, keyed by the view model class.
 * KeyModule puts the same class key into the key set of the activity-retained component.
 */
package com.bralatra.kiosk.attendance.attendancelog.viewmodel;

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
    topLevelClass = AttendanceLogViewModel.class
)
public final class AttendanceLogViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AttendanceLogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AttendanceLogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AttendanceLogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this set-style map; the value is always true.
      return true;
    }
  }
}

/*
 * Registers ClockInViewModel with Hilt through two nested modules. One puts the view model into a
 * class-keyed ViewModel map in the view-model component, and the other records its key in the
 * activity-retained component.
 */
package com.bralatra.kiosk.attendance.clockin.viewmodel;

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
    topLevelClass = ClockInViewModel.class
)
public final class ClockInViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses Binds rather than Provides, so the map entry reuses ClockInViewModel's own binding,
     * upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClockInViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClockInViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClockInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the meaning here. The value is the constant true.
      return true;
    }
  }
}

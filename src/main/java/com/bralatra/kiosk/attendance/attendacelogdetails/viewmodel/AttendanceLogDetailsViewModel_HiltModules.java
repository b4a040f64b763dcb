/*
 * Registers AttendanceLogDetailsViewModel with Hilt in two parts. BindsModule puts the view model
 * into the ViewModelComponent's class-keyed ViewModel map. KeyModule adds its class to the key set
 * in ActivityRetainedComponent. Hilt's view model factory checks that key set to decide whether it
 * should build a requested class, then builds it through the map entry.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel;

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
    topLevelClass = AttendanceLogDetailsViewModel.class
)
public final class AttendanceLogDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AttendanceLogDetailsViewModel.class)
    public abstract ViewModel binds(AttendanceLogDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AttendanceLogDetailsViewModel.class)
    public static boolean provide() {
      // Only the presence of the class key in the set matters; the true value carries no other
      // meaning.
      return true;
    }
  }
}

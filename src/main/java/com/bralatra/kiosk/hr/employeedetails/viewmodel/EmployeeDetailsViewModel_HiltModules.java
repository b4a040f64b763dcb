/*
 * Registers EmployeeDetailsViewModel with Hilt in two parts. BindsModule puts the view model into
 * the ViewModelComponent map, keyed lazily by its class. KeyModule adds a true entry under the
 * same class key to the activity-retained key set, which Hilt consults to decide which view models
 * it builds.
 */
package com.bralatra.kiosk.hr.employeedetails.viewmodel;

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
    topLevelClass = EmployeeDetailsViewModel.class
)
public final class EmployeeDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EmployeeDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmployeeDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

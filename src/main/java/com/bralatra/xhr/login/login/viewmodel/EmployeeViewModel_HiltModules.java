/*
 * Registers EmployeeViewModel with Hilt's view model lookup in two parts. BindsModule, in the view
 * model component, adds the instance under its class key to the map of ViewModel bindings.
 * KeyModule, in the activity-retained component, adds the same class key to the key set.
 */
package com.bralatra.xhr.login.login.viewmodel;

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
    topLevelClass = EmployeeViewModel.class
)
public final class EmployeeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EmployeeViewModel.class)
    public abstract ViewModel binds(EmployeeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EmployeeViewModel.class)
    public static boolean provide() {
      // The boolean only marks the entry; what counts is that the class key is present in the key
      // set.
      return true;
    }
  }
}

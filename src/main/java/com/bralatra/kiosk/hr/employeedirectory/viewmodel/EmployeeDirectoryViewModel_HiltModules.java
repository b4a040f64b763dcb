/*
 * Registers EmployeeDirectoryViewModel with Hilt's view model lookup through two modules that
 * share one class key. KeyModule, in the retained activity component, adds the key with a true
 * value to the key set. BindsModule, in the view model component, maps the same key to the
 * instance Dagger builds, so a lookup by class finds it.
 */
package com.bralatra.kiosk.hr.employeedirectory.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EmployeeDirectoryViewModel.class
)
public final class EmployeeDirectoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmployeeDirectoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries nothing; only the presence of the key in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EmployeeDirectoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeDirectoryViewModel vm);
  }
}

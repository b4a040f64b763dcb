/*
 * Registers EmployeeCodeSelfieLoginViewModel with Hilt's view model lookup through two maps keyed
 * by the same class.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel;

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
    topLevelClass = EmployeeCodeSelfieLoginViewModel.class
)
public final class EmployeeCodeSelfieLoginViewModel_HiltModules {
  /**
   * Lives in the activity-retained component and puts true under the class key in the key set,
   * which marks the class as one Hilt can build.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmployeeCodeSelfieLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * In the view model component, binds the concrete view model into the ViewModel map under that
     * same key, so a lookup by class yields an instance of it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmployeeCodeSelfieLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeCodeSelfieLoginViewModel vm);
  }
}

/*
 * Registers EmployeeCodeLoginViewModel with Hilt's view model maps in two parts, both under the
 * same class key: a key entry at activity-retained scope, and a binding of the view model as
 * ViewModel at view model scope.
 */
package com.bralatra.kiosk.login.codelogin.viewmodel;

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
    topLevelClass = EmployeeCodeLoginViewModel.class
)
public final class EmployeeCodeLoginViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmployeeCodeLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the class key is what the entry records.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class key to the injected view model instance, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmployeeCodeLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeCodeLoginViewModel vm);
  }
}

/*
 * Registers KioskEmployeeViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class to the key set in the activity-retained scope, and BindsModule maps the same class key to
 * the injected instance in the view-model scope.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel;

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
    topLevelClass = KioskEmployeeViewModel.class
)
public final class KioskEmployeeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the map key matters here, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KioskEmployeeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The entry is the KioskEmployeeViewModel built by its own factory, widened to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KioskEmployeeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KioskEmployeeViewModel vm);
  }
}

/*
 * Makes KioskLoginViewModel available through Hilt's view-model lookup. KeyModule adds the class
 * to the key set in the activity-retained scope, and BindsModule maps the same class key to the
 * instance in the view-model scope.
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
    topLevelClass = KioskLoginViewModel.class
)
public final class KioskLoginViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true, so only the class key affects the lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KioskLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map value is the KioskLoginViewModel from its own factory, widened to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KioskLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KioskLoginViewModel vm);
  }
}

/*
 * Registers ConfirmFaceDataViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * its class key to the key set in the activity-retained component, and BindsModule maps the same
 * key to the view model instance in the view model component. Both use a lazy class key, so the
 * maps are keyed by class name instead of a loaded class.
 */
package com.bralatra.kiosk.login.confirmfacedata.viewmodel;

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
    topLevelClass = ConfirmFaceDataViewModel.class
)
public final class ConfirmFaceDataViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmFaceDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmFaceDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmFaceDataViewModel vm);
  }
}

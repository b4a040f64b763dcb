/*
 * Registers KioskActivationViewModel with Hilt's view model support in two parts. BindsModule puts
 * the view model into the ViewModelComponent's class-keyed map of ViewModel bindings. KeyModule
 * adds the same class key to a key-set map in the ActivityRetainedComponent.
 */
package com.bralatra.kiosk.login.kioskactivation.viewmodel;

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

@OriginatingElement(topLevelClass = KioskActivationViewModel.class)
public final class KioskActivationViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KioskActivationViewModel.class)
    public abstract ViewModel binds(KioskActivationViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KioskActivationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true. The entry's meaning lies in its class key.
      return true;
    }
  }
}

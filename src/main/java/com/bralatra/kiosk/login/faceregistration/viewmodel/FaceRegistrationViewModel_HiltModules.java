/*
 * Registers FaceRegistrationViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, binds the view model into the class-keyed map of
 * ViewModel instances. KeyModule, installed in ActivityRetainedComponent, adds the same class key
 * to the key set with the value true. Both modules must use the same class key.
 */
package com.bralatra.kiosk.login.faceregistration.viewmodel;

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
    topLevelClass = FaceRegistrationViewModel.class
)
public final class FaceRegistrationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FaceRegistrationViewModel.class)
    public abstract ViewModel binds(FaceRegistrationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FaceRegistrationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

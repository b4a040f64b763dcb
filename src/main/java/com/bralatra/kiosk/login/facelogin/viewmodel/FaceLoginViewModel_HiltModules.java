/*
 * Registers FaceLoginViewModel with Hilt's view model handling through two modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into a ViewModel map keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to a key set map.
 */
package com.bralatra.kiosk.login.facelogin.viewmodel;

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
    topLevelClass = FaceLoginViewModel.class
)
public final class FaceLoginViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FaceLoginViewModel.class)
    public abstract ViewModel binds(FaceLoginViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FaceLoginViewModel.class)
    public static boolean provide() {
      // The value is constant; what KeyModule contributes is the map entry under the
      // FaceLoginViewModel class key.
      return true;
    }
  }
}

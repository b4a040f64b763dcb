/*
 * Adds LogOutViewModel to Hilt's view model lookup. BindsModule puts the instance, keyed by its
 * class, into the ViewModel map in the view model component. KeyModule puts the same class key
 * into the key set held by the activity-retained component.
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
    topLevelClass = LogOutViewModel.class
)
public final class LogOutViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LogOutViewModel.class)
    public abstract ViewModel binds(LogOutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LogOutViewModel.class)
    public static boolean provide() {
      // The value only marks the entry; a key set entry for the class is what lets the lookup find
      // it.
      return true;
    }
  }
}

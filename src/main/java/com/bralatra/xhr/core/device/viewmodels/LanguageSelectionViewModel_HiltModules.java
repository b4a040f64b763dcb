/*
 * Registers LanguageSelectionViewModel for Hilt's view model lookup. KeyModule puts the class into
 * the key set of the activity-retained component, and BindsModule maps that class to the injected
 * instance in the view model component. The two class keys match, so the key set and the binding
 * map refer to the same view model.
 */
package com.bralatra.xhr.core.device.viewmodels;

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
    topLevelClass = LanguageSelectionViewModel.class
)
public final class LanguageSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LanguageSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence marker for the class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LanguageSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageSelectionViewModel vm);
  }
}

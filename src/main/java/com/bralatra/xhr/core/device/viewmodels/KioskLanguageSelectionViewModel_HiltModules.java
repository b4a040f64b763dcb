/*
 * Registers KioskLanguageSelectionViewModel with Hilt's view model lookup in two parts. KeyModule
 * adds the class to the key set in the activity-retained component, and BindsModule maps the same
 * class to the injected instance in the view model component. Both entries use the same class key,
 * so the key set and the binding map line up.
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
    topLevelClass = KioskLanguageSelectionViewModel.class
)
public final class KioskLanguageSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KioskLanguageSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KioskLanguageSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KioskLanguageSelectionViewModel vm);
  }
}

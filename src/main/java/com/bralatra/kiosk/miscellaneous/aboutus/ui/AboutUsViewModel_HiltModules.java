/*
 * Registers AboutUsViewModel with Hilt's view model lookup in two halves keyed by the same
 * LazyClassKey. KeyModule, in the activity-retained component, adds the class to the set of known
 * Hilt view models. BindsModule, in the view-model component, maps that class to the constructed
 * instance. The matching keys let the key set and the instance map line up.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.ui;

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
    topLevelClass = AboutUsViewModel.class
)
public final class AboutUsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean carries no information; only the presence of this class key in the map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AboutUsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Publishes the instance under the ViewModel type so a map keyed by class can return it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AboutUsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AboutUsViewModel vm);
  }
}

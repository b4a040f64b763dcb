/*
 * Registers AdminActionViewModel with Hilt in two parts. BindsModule puts the view model into the
 * ViewModelComponent map, keyed lazily by its class. KeyModule adds a true entry under the same
 * class key to the activity-retained key set, which Hilt reads to tell which view models it may
 * create.
 */
package com.bralatra.kiosk.hr.adminaction.viewmodel;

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
    topLevelClass = AdminActionViewModel.class
)
public final class AdminActionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdminActionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdminActionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AdminActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

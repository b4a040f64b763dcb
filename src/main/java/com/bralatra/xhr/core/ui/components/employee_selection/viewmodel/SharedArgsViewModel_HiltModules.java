/*
 * Registers SharedArgsViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class key to the HiltViewModelMap.KeySet map in the activity-retained component. BindsModule
 * maps that same key to the ViewModel instance in the view model component. Both entries use the
 * LazyClassKey of SharedArgsViewModel, which lets the key set and the instance map be matched.
 */
package com.bralatra.xhr.core.ui.components.employee_selection.viewmodel;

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
    topLevelClass = SharedArgsViewModel.class
)
public final class SharedArgsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SharedArgsViewModel.class)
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
    @LazyClassKey(SharedArgsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SharedArgsViewModel viewModel);
  }
}

/*
 * Registers LoginCodeViewModel with Hilt's view model lookup through two maps keyed by its class:
 * BindsModule, in the view model component, maps the key to the instance, while KeyModule, in the
 * activity-retained component, adds the same key to the key set.
 */
package com.bralatra.kiosk.login.showlogincode.viewmodel;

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
   topLevelClass = LoginCodeViewModel.class
)
public final class LoginCodeViewModel_HiltModules {

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {

      // Typed as ViewModel so the instance can join the map of view models; the object itself
      // comes from the graph's binding for LoginCodeViewModel.
      @Binds
      @IntoMap
      @LazyClassKey(LoginCodeViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(LoginCodeViewModel viewModel);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {

      @Provides
      @IntoMap
      @LazyClassKey(LoginCodeViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // Only the key's presence in the set matters; the value is always true.
         return true;
      }
   }
}

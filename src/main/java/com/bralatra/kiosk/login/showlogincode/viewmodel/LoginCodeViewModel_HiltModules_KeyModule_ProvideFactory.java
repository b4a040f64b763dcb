/*
 * Factory for the key-set entry: get delegates to KeyModule.provide and so always returns true,
 * and create hands back the shared INSTANCE from the holder class instead of building a new
 * factory.
 */
package com.bralatra.kiosk.login.showlogincode.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleProvideFactoryInstanceHolder;

@ScopeMetadata
@QualifierMetadata(
   "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return KeyModuleProvideFactoryInstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return LoginCodeViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }
}

/*
 * Supplies the Boolean entry that marks SharedArgsViewModel in the HiltViewModelMap.KeySet map.
 * get() forwards to KeyModule.provide(), which always returns true. create() returns the holder's
 * instance instead of building a new factory.
 */
package com.bralatra.xhr.core.ui.components.employee_selection.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SharedArgsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedArgsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedArgsViewModel_HiltModules.KeyModule.provide();
  }
}

/*
 * Dagger factory for the Boolean marker entry in the HomeViewModel key set. get() calls provide(),
 * which forwards to KeyModule.provide(), so every call returns true.
 */
package com.bralatra.kiosk.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProvideFactoryInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so create() returns the instance held by
    // ProvideFactoryInstanceHolder instead of building a new one.
    return ProvideFactoryInstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }
}

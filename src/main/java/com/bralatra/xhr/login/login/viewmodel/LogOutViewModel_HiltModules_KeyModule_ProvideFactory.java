/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the result of provide, which
 * passes on KeyModule's true.
 */
package com.bralatra.xhr.login.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LogOutViewModelProvideHolder;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so the value fits the Factory interface.
    return provide();
  }

  public static LogOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the INSTANCE field of LogOutViewModelProvideHolder rather than building a new
    // factory on each call.
    return LogOutViewModelProvideHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogOutViewModel_HiltModules.KeyModule.provide();
  }
}

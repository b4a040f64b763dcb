/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry for
 * FaceRegistrationViewModel can be requested like any other binding. get delegates to provide,
 * which always yields true.
 */
package com.bralatra.kiosk.login.faceregistration.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FaceRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaceRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the INSTANCE held by ProvideFactoryHolder rather than allocating a new factory on
    // each call.
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaceRegistrationViewModel_HiltModules.KeyModule.provide();
  }
}

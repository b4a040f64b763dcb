/*
 * Supplies the boolean that KeyModule contributes for FaceLoginViewModel: get boxes the result of
 * provide, and provide forwards to KeyModule.provide, so every call yields true.
 */
package com.bralatra.kiosk.login.facelogin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SingletonFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FaceLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaceLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in SingletonFactoryHolder rather than a new factory, so all
    // callers share one object.
    return SingletonFactoryHolder.keyModuleProvideFactory;
  }

  public static boolean provide() {
    return FaceLoginViewModel_HiltModules.KeyModule.provide();
  }
}

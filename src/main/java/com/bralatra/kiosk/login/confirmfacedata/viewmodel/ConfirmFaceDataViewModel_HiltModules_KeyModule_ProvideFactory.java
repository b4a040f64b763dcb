/*
 * Dagger factory for the key-set entry: get and provide both return KeyModule.provide, the
 * constant true, which get boxes as a Boolean.
 */
package com.bralatra.kiosk.login.confirmfacedata.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfirmFaceDataProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmFaceDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmFaceDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in ConfirmFaceDataProvideFactoryHolder.INSTANCE instead of
    // constructing a new factory.
    return ConfirmFaceDataProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmFaceDataViewModel_HiltModules.KeyModule.provide();
  }
}

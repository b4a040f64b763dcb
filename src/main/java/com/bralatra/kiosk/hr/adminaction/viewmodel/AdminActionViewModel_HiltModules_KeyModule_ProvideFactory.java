/*
 * Supplies the constant key-set entry for AdminActionViewModel as a Dagger factory. get() boxes
 * the true returned by KeyModule.provide(). create() returns the INSTANCE held by
 * AdminActionKeyProvideFactorySingleton rather than allocating a new factory on each call.
 */
package com.bralatra.kiosk.hr.adminaction.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AdminActionKeyProvideFactorySingleton;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdminActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AdminActionKeyProvideFactorySingleton.INSTANCE;
  }

  public static boolean provide() {
    return AdminActionViewModel_HiltModules.KeyModule.provide();
  }
}

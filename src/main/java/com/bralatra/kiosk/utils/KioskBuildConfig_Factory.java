/*
 * Supplies KioskBuildConfig to Dagger without any dependencies: get delegates to newInstance,
 * which calls the no-argument constructor, so every call yields a new object.
 */
package com.bralatra.kiosk.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KioskBuildConfigFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskBuildConfig_Factory implements Factory<KioskBuildConfig> {
  @Override
  public KioskBuildConfig get() {
    return newInstance();
  }

  public static KioskBuildConfig_Factory create() {
    // Nothing is allocated here; all callers share the one factory object held by
    // KioskBuildConfigFactoryHolder.
    return KioskBuildConfigFactoryHolder.INSTANCE;
  }

  public static KioskBuildConfig newInstance() {
    return new KioskBuildConfig();
  }
}

/*
 * Entry point installed in the activity component; Hilt_KioskBaseActivity.inject() casts its
 * component to this interface so it can fill a KioskBaseActivity's fields.
 */
package com.bralatra.xhr.core.ui.kiosk.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KioskBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KioskBaseActivity_GeneratedInjector {
  void injectKioskBaseActivity(KioskBaseActivity kioskBaseActivity);
}

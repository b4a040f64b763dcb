/*
 * A Hilt entry point installed in the activity component. Hilt_AdminLoginActivity casts its
 * component to this type to inject AdminLoginActivity.
 */
package com.bralatra.kiosk.authentication.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdminLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdminLoginActivity_GeneratedInjector {
  void injectAdminLoginActivity(AdminLoginActivity adminLoginActivity);
}

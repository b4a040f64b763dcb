package com.bralatra.kiosk.authentication.ui;

import com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * AdminLoginActivity's Hilt base. KioskBaseActivity's own Hilt base already owns the component
 * manager and registers the listener that calls inject() once the context is available; this
 * class only turns that injection into AdminLoginActivity's, which sets the inherited fields too.
 */
public abstract class Hilt_AdminLoginActivity extends KioskBaseActivity {
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AdminLoginActivity_GeneratedInjector) generatedComponent()).injectAdminLoginActivity(UnsafeCasts.<AdminLoginActivity>unsafeCast(this));
    }
  }
}

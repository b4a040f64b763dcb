package com.bralatra.kiosk.home.ui.activity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Field injection for HomeActivity. The component manager and the context-available listener
 * come from Hilt_KioskBaseActivity, whose listener calls this inject().
 */
public abstract class Hilt_HomeActivity extends FaceRecognitionBaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // HomeActivity's injector also sets the fields it inherits from KioskBaseActivity.
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}

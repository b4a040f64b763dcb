/*
 * Owns the application's component manager and injects the application object through it exactly
 * once, at the start of onCreate().
 */
package com.bralatra.kiosk.application;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseApplication extends MultiDexApplication implements
    GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(this));

  public boolean hiltInjected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag is set before injection starts, so any repeat call, including one made during
    // injection, does nothing.
    if (!hiltInjected) {
      hiltInjected = true;
      ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication(UnsafeCasts.<BaseApplication>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate(), so injected fields are already set for code that
    // runs after this call in a subclass's onCreate().
    hiltInternalInject();
    super.onCreate();
  }
}

/*
 * Base activity that wires Hilt into KioskBaseActivity. It lazily creates one
 * ActivityComponentManager per activity, exposes that manager's component, and sends field
 * injection through KioskBaseActivity_GeneratedInjector, guarded by the injected flag. A listener
 * registered in the constructor runs once a context is available. onCreate attaches the
 * saved-state holder from the component manager, and onDestroy clears that holder.
 */
package com.bralatra.xhr.core.ui.kiosk.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextAvailableListener;

public abstract class Hilt_KioskBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a manager written inside the lock is fully visible to threads that read it
   * without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_KioskBaseActivity() {
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 3));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lookups go through Hilt's activity factory, which is given the superclass factory as its
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Repeated calls inject only once, because the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      // The component must implement the injector interface for this cast to succeed.
      KioskBaseActivity_GeneratedInjector _injector = ((KioskBaseActivity_GeneratedInjector) generatedComponent());
      _injector.injectKioskBaseActivity(UnsafeCasts.<KioskBaseActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only when the application hosts a Hilt component; otherwise savedStateHandleHolder
    // stays null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is still
      // valid keeps its extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped its setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public boolean injected = false;
}

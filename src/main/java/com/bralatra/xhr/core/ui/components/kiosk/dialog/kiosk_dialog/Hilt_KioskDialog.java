/*
 * Dialog fragment base that connects KioskDialog to a fragment-scoped component: attaching wraps
 * the host context and injects the subclass through KioskDialog_GeneratedInjector, which it gets
 * from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater both hand out
 * wrapped contexts. The wrapper and the injected flag are set on the first attach and never
 * cleared, so an instance must stay with one activity, and onAttach(Activity) enforces that.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KioskDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManagerField;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so when both onAttach overloads fire, or attach repeats, fields
   * are injected only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Example: before any attach the base context is null and the flag is still false, so null is
    // returned. When the flag is true, the wrapper from the earlier attach keeps being returned
    // after the base context is gone.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    // Any wrapper left from an earlier attach must resolve to this same activity; attaching to a
    // different one fails here with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      // Both values come from the base context at the first call only; later calls keep them.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((KioskDialog_GeneratedInjector) this.generatedComponent()).injectKioskDialog(UnsafeCasts.<KioskDialog>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the outer check avoids the lock once the
    // manager exists, and the inner one stops two threads that both saw null from each building a
    // manager.
    if (componentManagerField == null) {
      synchronized (componentManagerLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }
}

/*
 * Serves as the Hilt base for KioskActivationFragment. Each onAttach overload first makes sure a
 * Hilt-aware wrapper around the host context exists, then injects the fragment's fields through
 * the fragment component. A single component manager is created lazily behind a lock and shared by
 * generatedComponent, inject and the view model factory. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so lookups and inflation from this fragment go through that component.
 */
package com.bralatra.kiosk.login.kioskactivation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KioskActivationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call and then kept. Null means it has not been built
   * yet.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with contextWrapper. It decides whether getContext returns null once the host
   * context is gone.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built instance
   * created on another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag makes sure the fields are injected only
   * once per instance.
   */
  public boolean injected = false;

  /** Injects this fragment's members once. */
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later attach skips injection entirely.
      injected = true;
      ((KioskActivationFragment_GeneratedInjector) generatedComponent())
          .injectKioskActivationFragment((KioskActivationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt can create view models bound to it, while the default
    // factory remains the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if this fragment was already attached to a different activity.
    ContextWrapper wrapper = contextWrapper;
    // True on the first attach, when there is no wrapper yet, or when the existing wrapper still
    // resolves to this same activity. False means the host activity changed.
    boolean unexpectedlyCreated = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(unexpectedlyCreated, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both calls read super.getContext(), the raw host context. Using the overridden getContext
      // here would call back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix enabled (flag false) this
    // returns null. With the fix disabled, the earlier wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper, so views inflated by this fragment see a context tied
    // to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

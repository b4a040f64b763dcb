package com.bralatra.kiosk.hr.adminaction.ui;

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

/**
 * The generated parent class to be extended by the fragment.
 * Ensures that the fragment has access to the generated component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public abstract class Hilt_AdminActionsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Creates the ComponentManager to be stored and returned from componentManager().
   * Subclasses that wish to use different ComponentManagers should override this method.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is enabled, this returns null instead of a wrapper
    // around an outdated context. With the fix disabled, a wrapper already built is still
    // returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component-aware wrapper, so views inflated through it can
    // reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through Hilt, and all others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the componentManager to be stored and used by the fragment. Subclasses should not
   * override this method.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one manager is ever created.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public final void ensureContextWrapper() {
    // Built only once, so every later attach reuses this wrapper. The fix flag is read from the
    // same attach context.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injection entry point for this fragment; the injected flag makes repeated calls no-ops.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that throws is not retried.
      injected = true;
      ((AdminActionsFragment_GeneratedInjector) generatedComponent()).injectAdminActionsFragment((AdminActionsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The base class may also route this through onAttach(Activity). Both steps below are
    // idempotent, so running both paths is harmless.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper runs. Null means this is the first attach, which passes the
    // check.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment re-attached to a different activity would keep a stale context.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    inject();
  }
}

/*
 * Lets FaceRegistrationGuideDialogFragment receive Hilt-injected fields on attach. Either onAttach
 * overload wraps the host context in a component-aware ContextWrapper and then calls inject.
 * inject fetches the fragment component through a lazily built FragmentComponentManager and runs
 * at most once per instance. getContext and onGetLayoutInflater hand out the wrapped context, and
 * the default view model factory is routed through Hilt.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui;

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

public abstract class Hilt_FaceRegistrationGuideDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and reused for the rest of the fragment's life. It is null before that.
   */
  public ContextWrapper componentContext;

  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile together with componentManagerLock gives double-checked lazy creation, so only one
   * manager is ever built even if several threads reach componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second onAttach does not inject the fields again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // A reattach is accepted only for the activity the existing wrapper came from. Reusing this
    // instance in a different activity fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super returns null. Unless the flag read from the context disables the fix,
    // null is returned here instead of the old wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the wrapper lets this fragment's views resolve its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a failure part way through is not retried.
      injected = true;
      FaceRegistrationGuideDialogFragment_GeneratedInjector injector = (FaceRegistrationGuideDialogFragment_GeneratedInjector) generatedComponent();
      injector.injectFaceRegistrationGuideDialogFragment((FaceRegistrationGuideDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

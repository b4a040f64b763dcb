/*
 * Wires the employee directory fragment into the Hilt dependency graph. On attach it wraps the
 * host context, then injects fields once through a fragment component that it creates lazily under
 * a lock. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated
 * views reach the same component. The default view model factory is replaced so that Hilt-bound
 * view models can be built. Both onAttach overloads call initializeContextWrapper before inject,
 * so the wrapper exists first.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui;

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

public abstract class Hilt_EmployeeDirectoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first call to initializeContextWrapper from the context the fragment had then;
   * later calls reuse it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the original context at the same moment the wrapper is created.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked first null check in componentManager sees a fully published
   * instance from another thread.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that fields are injected only once, even if both onAttach overloads run.
   */
  public boolean componentInjected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment has no context, null is returned unless the fix flag is disabled.
    // Otherwise the wrapper is built if needed and returned in place of the raw context.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    this.initializeContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's factory the default factory as a delegate, so Hilt-bound view models and all
    // others can both be created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.componentInjected) {
      // The flag is set before injecting, so a reentrant call during injection does not inject a
      // second time.
      this.componentInjected = true;
      ((EmployeeDirectoryFragment_GeneratedInjector)this.generatedComponent()).injectEmployeeDirectoryFragment((EmployeeDirectoryFragment)UnsafeCasts.unsafeCast(this));
    }

  }

  public final void initializeContextWrapper() {
    if (this.contextWrapper == null) {
      // Uses super.getContext() because this class's own getContext calls back into this method
      // and would recurse.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeContextWrapper();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapping context so that views this fragment inflates can reach
    // its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
    if (this.componentManagerInstance == null) {
      synchronized(this.componentManagerLock) {
        if (this.componentManagerInstance == null) {
          this.componentManagerInstance = this.createComponentManager();
        }
      }
    }

    return this.componentManagerInstance;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Fails when a wrapper already exists and its activity differs from the new one. A first
    // attach has no wrapper and so passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeContextWrapper();
    this.inject();
  }
}

/*
 * Lets the standby-mode fragment be injected by Hilt when it attaches: onAttach wraps the host
 * context, then inject fetches the fragment's component, built lazily by componentManager, and
 * fills the subclass's fields. getContext returns the wrapper, and the layout inflater is cloned
 * onto a wrapper of its own, so inflated views see a context tied to this fragment. View models
 * requested without an explicit factory go through a Hilt-aware factory. Injection runs only once
 * per instance.
 */
package com.bralatra.kiosk.login.standbymode.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StandByModeFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Built on first need and then kept, so every later getContext and attach reuses it.
    */
   public ContextWrapper contextWrapper;
   /**
    * Taken from the host context alongside the wrapper; when true, getContext keeps returning the
    * wrapper after detaching.
    */
   public boolean contextFixDisabled;
   /**
    * Volatile so the lock-free read in componentManager never sees a half-built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Lock only while the manager is missing; the second check keeps concurrent first callers
      // from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @CallSuper
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      // Each step runs only the first time, so attaching again keeps the earlier wrapper and
      // injected fields.
      this.initContextWrapper();
      this.inject();
   }

   @CallSuper
   @MainThread
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedActivity = this.contextWrapper;
      // No wrapper yet means the first attach and passes; otherwise the activity behind the
      // wrapper must be this one, or checkState throws.
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   public Context getContext() {
      // Returns null once detached, unless the fix flag was true when the wrapper was created.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         // Set first, so a second call, or one after a failed injection, does nothing.
         this.injected = true;
         ((StandByModeFragment_GeneratedInjector)this.generatedComponent()).injectStandByModeFragment(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @NonNull
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapping this inflater and fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}

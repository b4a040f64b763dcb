/*
 * Lets a dialog fragment be injected by Hilt when it attaches: onAttach wraps the host context,
 * then inject fetches the fragment's component, built lazily by componentManager, and fills the
 * subclass's fields through it. getContext returns that same wrapper, and the layout inflater is
 * cloned onto a wrapper of its own, so code here and inflated views see a context tied to this
 * fragment. View models requested without an explicit factory go through a Hilt-aware factory.
 * Injection runs at most once per instance.
 */
package com.bralatra.kiosk.login.showlogincode.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewLoginCodeDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Null until the first onAttach or getContext call, then kept, so later attaches reuse the
    * first wrapper.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read from the host context when the wrapper is built; when true, getContext keeps returning
    * the wrapper after the real context has gone null.
    */
   public boolean contextFixDisabled;
   /**
    * Volatile so the unlocked read in componentManager sees a fully built manager.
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
      // The unlocked check skips locking after creation; the second check inside the lock stops
      // two threads that both saw null from building two managers.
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
      // Both steps do nothing after the first time, so a repeated attach keeps the existing
      // wrapper and injected fields.
      this.initContextWrapper();
      this.inject();
   }

   @CallSuper
   @MainThread
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedActivity = this.contextWrapper;
      // Passes on the first attach, when the wrapper is still null; after that, the activity found
      // behind the stored wrapper must be this same instance, or checkState throws.
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   public Context getContext() {
      // Detached fragments return null unless the fix flag was true when the wrapper was built, in
      // which case the old wrapper is returned.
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
         // Set before the injector runs, so any later call skips injection, even if this one
         // throws.
         this.injected = true;
         ((ViewLoginCodeDialogFragment_GeneratedInjector)this.generatedComponent()).injectViewLoginCodeDialogFragment(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @NonNull
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated from this fragment get a context wrapping this inflater and fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}

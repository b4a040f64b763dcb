/*
 * Lets a plain fragment be injected by Hilt when it attaches: onAttach wraps the host context,
 * then inject fetches the fragment's component, created lazily by componentManager, and fills the
 * subclass's fields. getContext hands out that wrapper, and the layout inflater is cloned onto a
 * wrapper of its own, so views inflated here see a context tied to this fragment. View models
 * requested without an explicit factory go through a Hilt-aware factory. Injection happens at most
 * once per instance.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewLoginCodeFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Stays null until the first onAttach or getContext call, then is reused for the life of the
    * instance.
    */
   public ContextWrapper contextWrapper;
   /**
    * Captured from the host context with the wrapper; when true, getContext still returns the
    * wrapper after detaching.
    */
   public boolean contextFixDisabled;
   /**
    * Volatile so a thread reading it outside the lock sees a completely constructed manager.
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
      // Double-checked: only the first callers take the lock, and the inner check keeps a race
      // from creating a second manager.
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
      // Repeated attaches are harmless because the wrapper and the injection are each set up only
      // once.
      this.initContextWrapper();
      this.inject();
   }

   @CallSuper
   @MainThread
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedActivity = this.contextWrapper;
      // The first attach passes because no wrapper exists yet; a later attach must come from the
      // same activity as the stored wrapper, otherwise checkState throws.
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   public Context getContext() {
      // While detached this yields null, except when the fix flag was true, which keeps returning
      // the earlier wrapper.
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
         // Marked before the injector call, so injection is never attempted twice, even after a
         // failure.
         this.injected = true;
         ((ViewLoginCodeFragment_GeneratedInjector)this.generatedComponent()).injectViewLoginCodeFragment(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @NonNull
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned onto a wrapper of itself and this fragment, so inflated views see
      // that wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}

/*
 * Adds lifecycle-bound dependency injection to a BottomSheetDialogFragment, for use as the base of
 * ThemeBottomDialogFragment. On attach it builds one wrapper around the host context and injects
 * the sheet's fields once. The injection goes through the fragment component, which a component
 * manager creates lazily and keeps for the life of the instance. getContext returns that wrapper,
 * and the layout inflater and view-model factory are routed through Hilt helpers, so content
 * inflated for the sheet resolves against the same fragment.
 */
package com.bralatra.xhr.core.device.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThemeBottomDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and kept afterwards; onAttach(Activity) compares its activity with
     * any later host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copied from the host context when the wrapper is first built, and false before that.
     */
    public boolean contextWrapperFixDisabled;
    /**
     * Volatile so the lock-free read in componentManager() sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Keeps injection to one run per instance, because both onAttach overloads reach inject()
     * during a single attach.
     */
    public boolean injected;

    public Hilt_ThemeBottomDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Before attach or after detach the superclass context is null, so this returns null
        // unless the flag is on, in which case the old wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the bottom sheet's own default factory, which remains the fallback for view models
        // that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag changes before the injector call, so a nested attach during injection does
            // nothing; the component must implement the injector interface for the cast to
            // succeed.
            this.injected = true;
            ((ThemeBottomDialogFragment_GeneratedInjector) generatedComponent()).injectThemeBottomDialogFragment((ThemeBottomDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped around this fragment, so views in the sheet
        // can reach its component without changing the inflater from super.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Only one thread creates the manager; after that, every call returns the same instance
        // without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.contextWrapper;
        // Re-attaching to a different activity throws IllegalStateException, because the kept
        // wrapper still points at the first activity.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

/*
 * Base class that gives AttendanceAdjustmentFragment Hilt injection. A FragmentComponentManager is
 * created lazily on first use. onAttach wraps the host context and then injects the fragment
 * through its component once. getContext and the layout inflater both expose the wrapped context,
 * so views and lookups see the fragment's component. The default view model factory is routed
 * through Hilt.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.ui;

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

public abstract class Hilt_AttendanceAdjustmentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked null test in componentManager sees a fully built manager
   * that another thread has set.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and both can run during a single attach. This flag makes
   * only the first call inject.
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

  public final void initializeContextWrapper() {
    // The wrapper is built once and later attaches reuse it, which is why onAttach(Activity)
    // checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the base context is null, for example before attach, this returns null. If the fix is
    // disabled, the call falls through to initializeContextWrapper instead, reusing any wrapper
    // kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if a wrapper already exists for a different activity, which means the same fragment
    // instance was attached to a new host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AttendanceAdjustmentFragment_GeneratedInjector) generatedComponent()).injectAttendanceAdjustmentFragment(UnsafeCasts.<AttendanceAdjustmentFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the Hilt wrapper, so views inflated for this fragment resolve their
    // context to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the view models registered in its key set; other classes fall back to the
    // factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

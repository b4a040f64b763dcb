/*
 * Base class that ties the clock-in fragment into the fragment component when it attaches. Each
 * onAttach overload calls super, lazily creates the wrapped context through ensureContextWrapper
 * and then calls inject. inject runs injectClockInFragment at most once, guarded by injected3.
 * getContext and the inflater override expose wrapped contexts so views and lookups resolve
 * through the component.
 */
package com.bralatra.kiosk.attendance.clockin.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.bralatra.facerecognition.ui.BaseFaceAuthFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClockInFragment extends BaseFaceAuthFragment {
  public ContextWrapper contextWrapper3;

  public boolean contextFixDisabled2;

  public boolean injected3 = false;

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless contextFixDisabled2 was set on first wrap; in
    // that case the cached contextWrapper3 is still returned.
    if (super.getContext() == null && !contextFixDisabled2) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper3;
  }

  @Override
  public void inject() {
    if (!injected3) {
      injected3 = true;
      ((ClockInFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClockInFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper3 == null) {
      contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper around itself, so views inflated by this fragment
    // resolve dependencies through the fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper3;
    // The wrapper is built only once, so attaching to a different activity than the one it was
    // built for fails this check instead of keeping a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}

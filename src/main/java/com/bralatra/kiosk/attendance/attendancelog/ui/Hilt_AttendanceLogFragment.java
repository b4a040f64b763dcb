/*
 * Base class that ties the attendance log fragment into the fragment component when it attaches.
 * Both onAttach overloads call super first, then build a cached context wrapper once through
 * ensureContextWrapper2, then call inject. inject reaches the component through the fragment cast
 * to a component holder, and injected2 makes it run once per instance. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views and context lookups see the
 * component.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.bralatra.kiosk.attendance.markattendance.ui.BaseAttendanceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AttendanceLogFragment extends BaseAttendanceFragment {
  public ContextWrapper contextWrapper2;

  public boolean contextFixDisabled;

  public boolean injected2 = false;

  @Override
  public Context getContext() {
    // While detached this returns null, unless the context-fix flag read in ensureContextWrapper2
    // is set; with the flag set, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper2();
    return contextWrapper2;
  }

  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      ((AttendanceLogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAttendanceLogFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void ensureContextWrapper2() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper and from the same base context, so later
      // calls never recheck it.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper2();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper2;
    // Fails with this message if the fragment is attached to a different activity than the one its
    // cached wrapper belongs to, because the wrapper is never rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper2();
    inject();
  }
}

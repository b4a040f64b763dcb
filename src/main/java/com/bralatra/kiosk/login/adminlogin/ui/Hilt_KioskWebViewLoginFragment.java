/*
 * Adds a second layer of Hilt setup for KioskWebViewLoginFragment on top of KioskWebViewFragment,
 * whose ancestor holds the component manager. This layer keeps its own wrapper, fix flag and
 * injected flag under suffixed names. It overrides inject so that the single injection call goes
 * to the login fragment's entry point, whose injector also fills the inherited fields.
 */
package com.bralatra.kiosk.login.adminlogin.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KioskWebViewLoginFragment extends KioskWebViewFragment {
  @Nullable
  public ContextWrapper contextWrapper4;

  public boolean contextFixDisabled3;

  // Set the first time inject() runs, so that the members are injected only once.
  public boolean injected6 = false;

  @Nullable
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled3) {
      return null;
    }
    ensureContextWrapper3();
    return contextWrapper4;
  }

  @Override
  public void inject() {
    // The component is reached through the holder interface, because the component manager belongs
    // to an ancestor class.
    if (!injected6) {
      injected6 = true;
      ((KioskWebViewLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<KioskWebViewLoginFragment>unsafeCast(this)).generatedComponent()).injectKioskWebViewLoginFragment(UnsafeCasts.<KioskWebViewLoginFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // If the superclass onAttach calls inject(), as Hilt_KioskWebViewFragment's does, that call
    // dispatches to this override and sets injected6, so the next call is a no-op.
    super.onAttach(context);
    ensureContextWrapper3();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from the superclass chain is cloned once more, adding a wrapper for this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper3() {
    if (contextWrapper4 == null) {
      // Wraps whatever context the superclass getContext returns, which is taken before this
      // class's own check runs.
      contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper4;
    // Fails if the fragment is reattached to an activity other than the one its wrapper was built
    // for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper3();
    inject();
  }
}

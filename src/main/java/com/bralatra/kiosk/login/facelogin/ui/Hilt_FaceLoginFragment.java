/*
 * Hilt base for FaceLoginFragment. On attach it wraps the host context so lookups can reach the
 * fragment component, then injects fields once. contextWrapper6 caches that wrapper,
 * fragmentGetContextFixDisabled records the flag read when the wrapper is built, and injected8
 * guards injection. getContext, onGetLayoutInflater and both onAttach overloads rely on these
 * fields.
 */
package com.bralatra.kiosk.login.facelogin.ui;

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

public abstract class Hilt_FaceLoginFragment extends BaseFaceAuthFragment {
  public ContextWrapper contextWrapper6;

  public boolean fragmentGetContextFixDisabled;

  public boolean injected8 = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    createContextWrapperIfNeeded();
    return contextWrapper6;
  }

  @Override
  public void inject() {
    if (!injected8) {
      injected8 = true;
      ((FaceLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFaceLoginFragment((FaceLoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final void createContextWrapperIfNeeded() {
    if (contextWrapper6 == null) {
      // super.getContext() is read only after super.onAttach has run, so the wrapper and the flag
      // are built from the attached host. Both are set once and never cleared here.
      contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapperIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new context wrapper instead of reusing contextWrapper6, so
    // views inflated by this fragment see a context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper6;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapperIfNeeded();
    inject();
  }
}

/*
 * Connects FaceRegistrationFragment to Hilt by wrapping the host context through
 * FragmentComponentManager and injecting the fragment's fields on attach. Both onAttach overloads
 * create the wrapper and then call inject, while getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the raw one. The wrapper and the fix flag are set together on first
 * need and then kept.
 */
package com.bralatra.kiosk.login.faceregistration.ui;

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

public abstract class Hilt_FaceRegistrationFragment extends BaseFaceAuthFragment {
  public ContextWrapper contextWrapper7;

  public boolean fragmentGetContextFixDisabled;

  public boolean injected9;

  @Override
  public Context getContext() {
    // Before any wrapper exists the flag is still false, so a detached fragment returns null; once
    // the flag reads true, a null base context no longer returns early and the stored wrapper is
    // returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper7;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper7 == null) {
      contextWrapper7 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper7;
    // Fails with the given message when an existing wrapper was built for a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void inject() {
    if (!injected9) {
      // The flag is set before the injector call, so a second onAttach skips injection, and an
      // injection that fails is not retried.
      injected9 = true;
      ((FaceRegistrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFaceRegistrationFragment((FaceRegistrationFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

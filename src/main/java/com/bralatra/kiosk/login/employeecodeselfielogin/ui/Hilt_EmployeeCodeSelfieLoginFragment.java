/*
 * Hilt base for the employee-code selfie fragment: it wraps the host context so lookups reach the
 * fragment's component, and it runs field injection once on attach. Both onAttach overloads call
 * super, build the wrapper if it is absent, then call inject(). getContext and onGetLayoutInflater
 * hand out wrapped contexts. contextWrapper5, fragmentGetContextFixDisabled and injected7 are
 * shared between these methods.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.ui;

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

public abstract class Hilt_EmployeeCodeSelfieLoginFragment extends BaseFaceAuthFragment {
  public ContextWrapper contextWrapper5;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Set before injecting, so a second onAttach call from either overload does not inject again.
   */
  public boolean injected7 = false;

  @Override
  public Context getContext() {
    // Until the wrapper exists the flag is false, so a detached fragment reports null. With the
    // fix disabled, a wrapper built earlier is still returned after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    createContextWrapperIfNeeded();
    return contextWrapper5;
  }

  @Override
  public void inject() {
    if (!injected7) {
      injected7 = true;
      ((EmployeeCodeSelfieLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEmployeeCodeSelfieLoginFragment((EmployeeCodeSelfieLoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final void createContextWrapperIfNeeded() {
    if (contextWrapper5 == null) {
      contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper5;
    // A wrapper left from an earlier attach must wrap this same activity; otherwise the check
    // fails with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapperIfNeeded();
    inject();
  }
}

/*
 * Declares the entry point through which Hilt_LoginFragment.inject reaches the fragment component
 * to inject a LoginFragment.
 */
package com.bralatra.xhr.login.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginFragment.class
)
public interface LoginFragment_GeneratedInjector {
  /**
   * This is called once per fragment instance, guarded by the injected flag in Hilt_LoginFragment.
   */
  void injectLoginFragment(LoginFragment loginFragment);
}

/*
 * Entry point installed in the fragment component. Hilt_LoginWebViewFragment.inject casts the
 * component to this type and calls injectLoginWebViewFragment to fill the fragment's fields.
 */
package com.bralatra.xhr.login.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginWebViewFragment_GeneratedInjector {
  void injectLoginWebViewFragment(LoginWebViewFragment loginWebViewFragment);
}

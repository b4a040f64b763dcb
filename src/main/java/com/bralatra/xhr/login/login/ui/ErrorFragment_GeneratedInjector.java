/*
 * Declares the entry point that the fragment component implements, letting Hilt_ErrorFragment cast
 * its component to this type and inject an ErrorFragment.
 */
package com.bralatra.xhr.login.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ErrorFragment.class
)
public interface ErrorFragment_GeneratedInjector {
  /**
   * Hilt_ErrorFragment.inject calls this once, after attach, with itself cast to ErrorFragment.
   */
  void injectErrorFragment(ErrorFragment errorFragment);
}

/*
 * Fragment-component entry point: Hilt_BaseFaceAuthFragment casts its generated component to this
 * interface and calls its one method to fill the fragment's injected fields.
 */
package com.bralatra.facerecognition.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseFaceAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFaceAuthFragment_GeneratedInjector {
  void injectBaseFaceAuthFragment(BaseFaceAuthFragment baseFaceAuthFragment);
}

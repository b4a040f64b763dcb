/*
 * Declares the single injection method for LanguageSelectionFragment, installed in
 * FragmentComponent, which Hilt_LanguageSelectionFragment.inject() reaches by casting its
 * component to this interface.
 */
package com.bralatra.xhr.core.device.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LanguageSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LanguageSelectionFragment_GeneratedInjector {
    void injectLanguageSelectionFragment(LanguageSelectionFragment languageSelectionFragment);
}

/*
 * Declares the one method through which the fragment component fills ThemeBottomDialogFragment's
 * fields; Hilt_ThemeBottomDialogFragment.inject() casts its component to this type.
 */
package com.bralatra.xhr.core.device.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ThemeBottomDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ThemeBottomDialogFragment_GeneratedInjector {
    void injectThemeBottomDialogFragment(ThemeBottomDialogFragment themeBottomDialogFragment);
}

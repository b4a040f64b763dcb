/*
 * Draws the face registration screen for a fragment as a composable body that takes a Composer and
 * a change mask. When nothing has to be redrawn it skips to the end of its group. Otherwise it
 * calls FaceRegistrationScreen with the fragment's view model and three callbacks bound to the
 * fragment.
 */
package com.bralatra.kiosk.login.faceregistration.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceRegistrationScreenContent implements Function2 {
    public final FaceRegistrationFragment $fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FaceRegistrationFragment fragment = this.$fragment;
            // Each callback refers to a no-argument method of the fragment (switchCamera,
            // updateStartCapturing, showRegistrationSkipDialog), and new callback objects are
            // built on every pass that is not skipped.
            FaceRegistrationScreenKt.FaceRegistrationScreen(fragment.getViewModel(),
                    new FaceRegistrationFragment$onCreateView$1$1(0, fragment, FaceRegistrationFragment.class, "switchCamera",
                    "switchCamera()V", 0),
                    new FaceRegistrationFragment$onCreateView$1$2(0, fragment, FaceRegistrationFragment.class,
                    "updateStartCapturing", "updateStartCapturing()V", 0),
                    new FaceRegistrationFragment$onCreateView$1$3(0, fragment, FaceRegistrationFragment.class,
                    "showRegistrationSkipDialog", "showRegistrationSkipDialog()V", 0), composer, 8);
        }
        return Unit.INSTANCE;
    }

    public FaceRegistrationScreenContent(FaceRegistrationFragment faceRegistrationFragment) {
        this.$fragment = faceRegistrationFragment;
    }
}

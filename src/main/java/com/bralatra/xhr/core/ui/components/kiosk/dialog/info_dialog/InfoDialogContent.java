/*
 * Compose content lambda that picks which dialog view to draw from the InfoDialogTypes it was
 * built with: loading, success, or clocking success with a name and a time. Each branch runs
 * inside its own replaceable group.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoDialogContent implements Function2 {
    public final InfoDialogTypes dialogType;

    public InfoDialogContent(InfoDialogTypes infoDialogTypes) {
        this.dialogType = infoDialogTypes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Arithmetic on the change flags: changed 2 gives 2 & 11 = 2, so the group is skipped if
        // the composer is skipping; changed 3 gives 3, so the content is drawn.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfoDialogTypes infoDialogTypes = this.dialogType;
            if (infoDialogTypes instanceof InfoDialogTypes.LoadingDialog) {
                composer.startReplaceableGroup(936570044);
                InfoDialogComposableKt.ProgressDialogView(((InfoDialogTypes.LoadingDialog) this.dialogType).getMessage(), composer, 0);
                composer.endReplaceableGroup();
            } else if (infoDialogTypes instanceof InfoDialogTypes.SuccessDialog) {
                composer.startReplaceableGroup(936718813);
                InfoDialogComposableKt.SuccessDialogView(((InfoDialogTypes.SuccessDialog) this.dialogType).getMessage(), composer, 0);
                composer.endReplaceableGroup();
            } else if (infoDialogTypes instanceof InfoDialogTypes.ClockingSuccessDialog) {
                composer.startReplaceableGroup(936875053);
                InfoDialogTypes.ClockingSuccessDialog clockingSuccessDialog = (InfoDialogTypes.ClockingSuccessDialog) infoDialogTypes;
                InfoDialogComposableKt.SuccessClockingDialogView(clockingSuccessDialog.getName(), clockingSuccessDialog.getTime(), composer, 0);
                composer.endReplaceableGroup();
            } else {
                // Reached for any other subtype or a null dialogType, since every instanceof test
                // fails. The group is opened and closed before the exception is thrown, which
                // keeps group starts and ends balanced.
                composer.startReplaceableGroup(1277135976);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}

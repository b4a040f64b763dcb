/*
 * Draws the privilege landscape screen as a Compose function object that receives a Composer and
 * change flags. When recomposition cannot be skipped, it calls PrivilegeLandscape with an action
 * built from the held fragment.
 */
package com.bralatra.kiosk.login.privilegeinfo.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;

/** Composable content that shows the privilege landscape screen for the fragment. */
public final class PrivilegeLandscapeContent implements Function2 {
   public final PrivilegeErrorFragment fragment;

   public PrivilegeLandscapeContent(PrivilegeErrorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // Skips only when the masked change bits equal 2 and the composer allows skipping. For
      // example, changed = 2 gives 2 & 11 = 2, so it may skip, while changed = 0 gives 0 and
      // always composes.
      if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         PrivilegeLandscapeKt.PrivilegeLandscape(new ActionLambda(fragment, 17), composer, 0);
      }
      return Unit.INSTANCE;
   }
}

/*
 * Supplies the composable content of FaceRegistrationReminderFragment as a two-argument function
 * that takes a Composer and a change mask. When skipping is not possible, it renders
 * FaceRegistrationReminderScreen with two FragmentReference objects. Both references are built
 * from the same fragment and differ only by the integers 1 and 2. The function returns Unit in
 * either case.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.FragmentReference;

public final class FaceRegistrationReminderScreenContent implements Function2 {
   public final FaceRegistrationReminderFragment fragment;

   public FaceRegistrationReminderScreenContent(FaceRegistrationReminderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer it = (Composer)composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((((Number)changedArg).intValue() & 11) == 2 && it.getSkipping()) {
         it.skipToGroupEnd();
      } else {
         FaceRegistrationReminderFragment fragment;
         // The fragment field is read once and shared by both references.
         FaceRegistrationReminderScreenKt.FaceRegistrationReminderScreen(new FragmentReference(fragment = this.fragment, 1), new FragmentReference(fragment, 2), it, 0);
      }

      return Unit.INSTANCE;
   }
}

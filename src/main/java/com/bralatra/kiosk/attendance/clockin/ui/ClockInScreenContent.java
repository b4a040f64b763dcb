/*
 * Composable content of the clock-in screen, invoked by Compose with a composer and change flags.
 * On each run that is not skipped, it collects the view model's UI state tied to the fragment's
 * lifecycle. It then prepares the camera preview for the current selfie requirement and renders
 * ClockInScreen with the view model, state, preview view, an event handler and a camera-switch
 * callback bound to the fragment.
 */
package com.bralatra.kiosk.attendance.clockin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.bralatra.kiosk.attendance.clockin.state.ClockInState;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import unnamed.ClockInEventHandler;

public final class ClockInScreenContent implements Function2 {
   public final ClockInFragment fragment;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skip recomposition when nothing changed
      if ((((Number)changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ClockInFragment fragment = this.fragment;
         State state = FlowExtKt.collectAsStateWithLifecycle(fragment.getClockInViewModel().getUiState(), (LifecycleOwner)null,
               (Lifecycle.State)null, (CoroutineContext)null, composer, 8, 7);
         // Called before ClockInScreen so the preview view passed to it already matches the
         // current isSelfieRequired value; it runs again on every recomposition that is not
         // skipped.
         fragment.initPreview(((ClockInState)state.getValue()).isSelfieRequired());
         // switchCamera is passed as a reference bound to this fragment, so invoking the callback
         // calls the fragment's own method.
         ClockInScreenKt.ClockInScreen(fragment.getClockInViewModel(), (ClockInState)state.getValue(), fragment.getPreviewView(),
               new ClockInEventHandler(fragment, 3),
               (kotlin.jvm.functions.Function0) new SwitchCameraReference(0, fragment, ClockInFragment.class, "switchCamera", "switchCamera()V", 0),
               composer, 520);
      }
      return Unit.INSTANCE;
   }

   public ClockInScreenContent(ClockInFragment fragment) {
      this.fragment = fragment;
   }
}

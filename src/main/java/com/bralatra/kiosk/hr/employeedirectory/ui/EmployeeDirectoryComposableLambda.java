/*
 * Builds the employee directory screen for a fragment when called as a two-argument compose
 * function. It either skips the group, or it gathers the inputs and hands them to
 * EmployeeDirectoryScreen. The inputs are the view model, the admin-action flag from the
 * fragment's arguments, the image base URL and a storage URL taken from stored org features, plus
 * four callbacks and one action object. Each call rereads these values from the fragment, so a
 * change made between recompositions shows up on the next call.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui;

import androidx.compose.runtime.Composer;

import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel;
import com.bralatra.xhr.core.model.ModelConvertersKt;
import com.bralatra.xhr.core.model.auth.response.OrgFeatures;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;
import unnamed.EmployeeDirectoryCallback;

public final class EmployeeDirectoryComposableLambda implements Function2 {
   /**
    * The fragment is the only state here, and every callback built below receives this same
    * fragment.
    */
   public final EmployeeDirectoryFragment fragment;

   public EmployeeDirectoryComposableLambda(EmployeeDirectoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // skip recomposition when the inputs are unchanged
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         // Reached only when the masked change flags equal 2 and the composer also reports
         // skipping. The composer then jumps past this group and keeps its earlier output.
         composer.skipToGroupEnd();
      } else {
         EmployeeDirectoryFragment fragment = this.fragment;
         EmployeeDirectoryViewModel viewModel = fragment.getViewModel();
         boolean fromAdminAction = fragment.getArgs().isFromAdminAction();
         String employeeImageUrl = fragment.getViewModel().getEmployeeImageUrl();
         // Org features are read from app preferences and converted on every call. The converter's
         // result can be null, which the next check handles.
         OrgFeatures orgFeatures = ModelConvertersKt.getOrgFeaturesData(fragment.getAppPreferences().getOrgFeatures());
         String privateStorageAccountUrl;
         // Falls back to an empty string when either the features object or its URL is null, so
         // the screen never gets null for this argument.
         if (orgFeatures == null || (privateStorageAccountUrl = orgFeatures.getPrivateStorageAccountUrl()) == null) {
            privateStorageAccountUrl = "";
         }
         // The four EmployeeDirectoryCallback objects differ only by their index, 0 to 3. All of
         // them capture the same fragment, as does the ActionLambda.
         EmployeeDirectoryScreenKt.EmployeeDirectoryScreen(viewModel, fromAdminAction, employeeImageUrl, privateStorageAccountUrl, new EmployeeDirectoryCallback(fragment, 0), new EmployeeDirectoryCallback(fragment, 1), new EmployeeDirectoryCallback(fragment, 2), new EmployeeDirectoryCallback(fragment, 3), new ActionLambda(fragment, 11), composer, 8);
      }
      // Unit is returned from both branches because the function must return an object even when
      // it yields nothing.
      return Unit.INSTANCE;
   }
}

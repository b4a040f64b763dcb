/*
 * Supplies the Compose content for the attendance log details fragment. On each pass it collects
 * the fragment's view model, its pop-action handler, its callbacks and the private storage URL
 * from the org features, then passes them all to AttendanceLogDetailsScreen. When the change flags
 * and composer allow skipping, it skips the whole group instead.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui;

import androidx.compose.runtime.Composer;

import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel;
import com.bralatra.xhr.core.model.ModelConvertersKt;
import com.bralatra.xhr.core.model.auth.response.OrgFeatures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;
import unnamed.AttendanceLogDetailsHandler;

public final class AttendanceLogDetailsComposable implements Function2 {
   public final AttendanceLogDetailsFragment fragment;

   public AttendanceLogDetailsComposable(AttendanceLogDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // For example, changed = 2 with a skipping composer goes to skipToGroupEnd, while changed =
      // 3 (3 & 11 = 3) always renders.
      int changed = ((Number) changedArg).intValue();
      // Skip the content when recomposition is not needed
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         AttendanceLogDetailsViewModel viewModel = AttendanceLogDetailsFragment._access$getViewModel(this.fragment);
         Function1 handlePopActions = AttendanceLogDetailsFragment.access$getHandlePopActions$p(this.fragment);
         // Org features are converted from the stored preference on every pass; a null result or
         // null URL becomes "" below, so the screen always gets a non-null string.
         OrgFeatures orgFeatures = ModelConvertersKt.getOrgFeaturesData(AttendanceLogDetailsFragment._access$getViewModel(this.fragment).getAppPreferences().getOrgFeatures());
         String privateStorageAccountUrl;
         if (orgFeatures != null) {
            privateStorageAccountUrl = orgFeatures.getPrivateStorageAccountUrl();
         } else {
            privateStorageAccountUrl = null;
         }

         if (privateStorageAccountUrl == null) {
            privateStorageAccountUrl = "";
         }

         AttendanceLogDetailsFragment fragment = this.fragment;
         // Bound reference to the fragment's onRegulariseLogClicked, which the screen receives as
         // its regularise callback.
         AttendanceLogDetailsFragment$onCreateView$1$1 onRegulariseLogClicked = new AttendanceLogDetailsFragment$onCreateView$1$1(0, fragment,
               AttendanceLogDetailsFragment.class, "onRegulariseLogClicked", "onRegulariseLogClicked()V", 0);
         AttendanceLogDetailsScreenKt.AttendanceLogDetailsScreen(viewModel, handlePopActions, new ActionLambda(fragment, 2), new AttendanceLogDetailsHandler(this.fragment, 2), onRegulariseLogClicked, privateStorageAccountUrl, composer, 8);
      } else {
         // Keeps the previously composed output for this group rather than re-running the screen.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

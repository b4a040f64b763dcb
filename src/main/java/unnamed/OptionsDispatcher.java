/*
 * Zero-argument Kotlin function that binds a value to a one-argument callback and delivers it when
 * invoked, as a ready-made click or selection action. The mode, fixed at construction, selects the
 * cast applied to the value. Mode 2 passes the selection's filter type rather than the selection
 * itself. Every branch returns Unit.
 */
package unnamed;

import com.bralatra.kiosk.home.state.HomeSideDrawerOptions;
import com.bralatra.kiosk.hr.adminaction.state.AdminActionOptions;
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions;
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions;
import com.bralatra.kiosk.hr.employeedirectory.state.FilterSelectionOptions;
import com.bralatra.xhr.core.device.state.LanguageOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionsDispatcher implements Function0 {
   public final int mode;
   public final Function1 callback;
   public final Object value;

   /**
    * The arguments are stored as given and no cast happens here, so a value of the wrong type
    * fails only when invoke runs.
    */
   public OptionsDispatcher(Function1 callback, int mode, Object value) {
      super();
      this.mode = mode;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(mode) {
         case 0:
            this.callback.invoke((AdminActionOptions)value);
            return Unit.INSTANCE;
         case 1:
            this.callback.invoke((EmployeeProfileActions)value);
            return Unit.INSTANCE;
         case 2:
            // The callback receives the EmployeeFilterOptions from getFilterType, not the
            // FilterSelectionOptions wrapper.
            EmployeeFilterOptions filterType = ((FilterSelectionOptions)value).getFilterType();
            this.callback.invoke(filterType);
            return Unit.INSTANCE;
         case 3:
            this.callback.invoke((HomeSideDrawerOptions)value);
            return Unit.INSTANCE;
         // Every mode outside 0 to 3 treats the value as LanguageOptions.
         default:
            this.callback.invoke((LanguageOptions)value);
            return Unit.INSTANCE;
      }
   }
}

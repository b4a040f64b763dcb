/*
 * Collects a flow of Resource values for a kiosk login view model and turns each finished result
 * into a HandleOnTraceLogin intent dispatched back to that view model. Loading values are ignored,
 * success and failure map to opposite flag pairs, and any other Resource subtype throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import com.bralatra.kiosk.login.adminlogin.action.KioskLoginViewModelIntent;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel;
import com.bralatra.xhr.core.common.utils.Resource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoginResultCollector implements FlowCollector {
    public final KioskLoginViewModel viewModel;

    public LoginResultCollector(KioskLoginViewModel kioskLoginViewModel) {
        this.viewModel = kioskLoginViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        // Loading produces no intent; emit just returns Unit, so collection continues.
        if (!(resource instanceof Resource.Loading)) {
            if (!(resource instanceof Resource.Success)) {
                if (!(resource instanceof Resource.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Failure sends true, the failure's error code and false.
                this.viewModel.dispatchIntent(new KioskLoginViewModelIntent.HandleOnTraceLogin(true, ((Resource.Failure) resource).getErrorCode(), false));
            } else {
                // Success sends false, no error code and true, the mirror of the failure case.
                this.viewModel.dispatchIntent(new KioskLoginViewModelIntent.HandleOnTraceLogin(false, null, true));
            }
        }
        // emit never suspends, so it returns Unit directly rather than a suspension marker.
        return Unit.INSTANCE;
    }
}

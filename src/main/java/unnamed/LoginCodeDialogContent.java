/*
 * Compose content for the login-code dialog fragment: it reads the current LoginCodeState from the
 * fragment's view model UI state and passes OrientationKt.Orientation two pieces of content, one
 * built from that state and one shared singleton lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.bralatra.kiosk.login.showlogincode.state.LoginCodeState;
import com.bralatra.kiosk.login.showlogincode.ui.ComposableSingletons$ViewLoginCodeDialogFragmentKt;
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeDialogFragment;
import com.bralatra.xhr.core.ui.components.kiosk.OrientationKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LoginCodeDialogContent implements Function2
{
	public final ViewLoginCodeDialogFragment fragment;
	
	public LoginCodeDialogContent(ViewLoginCodeDialogFragment fragment)
	{ this.fragment = fragment; }
	
	@Override
	public final Object invoke(Object composerArg, Object changed)
	{
		Composer composer = (Composer)composerArg;
		if((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
		else
		{
			ViewLoginCodeDialogFragment fragment = this.fragment;
			// Reading getValue() during composition ties this scope to the collected state, so a
			// new UI state triggers recomposition.
			LoginCodeState loginCodeState = (LoginCodeState)FlowExtKt.collectAsStateWithLifecycle(
					ViewLoginCodeDialogFragment._access$getLoginCodeViewModel(fragment).getUiState(),
					(LifecycleOwner)null, (Lifecycle.State)null, (CoroutineContext)null, composer, 8, 7).getValue();
			// ScreenContentLambda4 captures the state just read, so the first content reflects the
			// latest UI state on each run.
			OrientationKt.Orientation((Function2)ComposableLambdaKt.composableLambda(composer, -685867006, true,
					new ScreenContentLambda4(7, fragment, loginCodeState)),
					ComposableSingletons$ViewLoginCodeDialogFragmentKt.INSTANCE.getLambda_1$login_release(),
					composer, 
					54
			);
		}
		return Unit.INSTANCE;
	}
}

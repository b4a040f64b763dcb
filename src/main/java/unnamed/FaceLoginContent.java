/*
 * Compose content lambda for a face login fragment: unless the group can be skipped, it calls
 * FaceLoginScreenKt.UseLoginCode with the fragment's view model and two FaceLoginAction callbacks
 * bound to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment;
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceLoginContent implements Function2
{
	public final FaceLoginFragment fragment;
	
	public FaceLoginContent(FaceLoginFragment fragment)
	{ this.fragment = fragment; }
	
	@Override
	public final Object invoke(Object composerArg, Object changed)
	{
		Composer composer = (Composer)composerArg;
		// Example: changed 2 gives 2 & 11 = 2, so the group is skipped when the composer is
		// skipping; changed 3 gives 3 and takes the rendering branch.
		if((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
		else
		{
			var faceLoginFragment = this.fragment;
			
			FaceLoginScreenKt.UseLoginCode(
				faceLoginFragment.getFaceLoginViewModel(), 
				new FaceLoginAction(faceLoginFragment, 4),
				new FaceLoginAction(faceLoginFragment, 5), 
				composer,
				8);
		}
		return Unit.INSTANCE;
	}
}

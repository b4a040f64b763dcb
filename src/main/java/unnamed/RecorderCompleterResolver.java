/*
 * Resolver for CallbackToFutureAdapter that stores the future's completer in a recorder field
 * chosen by mode and returns a debug tag naming the recorder.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RecorderCompleterResolver implements CallbackToFutureAdapter.Resolver
{
	public final androidx.camera.video.s recorder;
	public final int mode;
	
	public RecorderCompleterResolver(androidx.camera.video.s recorder, int mode)
	{
		this.mode = mode;
		this.recorder = recorder;
	}
	
	@Override
	public final Object attachCompleter(CallbackToFutureAdapter.Completer completer)
	{
		// Mode 0 fills k and tags the future ReleasedFuture; any other mode fills m.
		switch(mode)
		{
			case 0:
			{
				androidx.camera.video.s r = recorder;
				r./*releasedCompleter*/k = completer;
				return "ReleasedFuture " + r;
			}
			
			default:
			{
				androidx.camera.video.s r = recorder;
				r./*readyToReleaseCompleter*/m = completer;
				return "ReadyToReleaseFuture " + r;
			}
		}
	}
}

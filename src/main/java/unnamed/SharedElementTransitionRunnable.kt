/*
 * Defers a shared-element callback. When run, it hands the two operations' fragments, the pop flag
 * and the last entering views to FragmentTransition.callSharedElementStartEnd, with false
 * selecting the end event rather than the start.
 */
package unnamed

import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.SpecialEffectsController

public class SharedElementTransitionRunnable(
    private val fromOperation: SpecialEffectsController.Operation,
    private val toOperation: SpecialEffectsController.Operation,
    private val isPop: Boolean,
    private val lastInViews: ArrayMap<String, View>,
) : Runnable {

    override fun run() {
        FragmentTransition.callSharedElementStartEnd(
            fromOperation.fragment,
            toOperation.fragment,
            isPop,
            lastInViews,
            false,
        )
    }
}

package unnamed

import androidx.paging.ViewportHint
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds a [ViewportHint] and a flow of hints.
 */
class ViewportHintState {
    /**
     * A [MutableSharedFlow] of [ViewportHint]s that replays the latest one.
     */
    val hintFlow = MutableSharedFlow<ViewportHint>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The last viewport hint.
     */
    var viewportHint: ViewportHint? = null
}

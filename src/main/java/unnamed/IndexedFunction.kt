/*
 * Bundles three callbacks, chosen by kind: a pager page transform, a text relay to a two-argument
 * callback, and a location worker's address-lookup handler. target and index supply each branch's
 * data.
 */
package unnamed

import android.location.Address
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.bralatra.xhr.login.utils.calculateCurrentOffsetForPage
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker

/**
 * Function that handles one of several callbacks, selected by [kind], using [target] and [index].
 */
class IndexedFunction(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val graphicsLayerScope = o as GraphicsLayerScope
                val pagerState = target as PagerState
                val calculateCurrentOffsetForPage = pagerState.calculateCurrentOffsetForPage(index)
                // The layer slides by the page width times the page offset and fades as the offset
                // moves away from 0. At width 400 and offset 0.25, translationX is 100 and alpha
                // is 0.75.
                graphicsLayerScope.translationX = graphicsLayerScope.size.width * calculateCurrentOffsetForPage
                graphicsLayerScope.alpha = 1 - Math.abs(calculateCurrentOffsetForPage)
            }
            1 -> {
                val value = o as String
                val onValueChange = target as (String, Int) -> Any?
                onValueChange(value, index)
            }
            else -> {
                val address = o as Address?
                val worker = target as KioskLastAccessLocationWorker
                if (address == null) {
                    // Retry the lookup until the limit is reached
                    if (worker.retryCount < index) {
                        // The retry is counted before the lookup starts. Starting from 0 with
                        // index 3, retries run at counts 0, 1 and 2. After that, a null address is
                        // dropped with no further call.
                        worker.retryCount = worker.retryCount + 1
                        worker.getLastLocation()
                    }
                } else {
                    worker.getFinalAddressAfterRetries(address)
                }
            }
        }
        return Unit
    }
}

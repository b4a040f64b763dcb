/*
 * Wraps the paging data's event flow in a cached flow tied to scope. When a tracker is given, it
 * is told about that new cached flow during construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import androidx.paging.PagingData

import kotlinx.coroutines.CoroutineScope

class PagingFlowHolder<T : Any>(@JvmField val scope: CoroutineScope, @JvmField val pagingData: PagingData<T>, @JvmField val flowTracker: ActiveFlowTracker?) {

    @JvmField
    val cachedEventFlow = CachedPageEventFlow(pagingData.flow, scope)
        .also { flow ->
            flowTracker?.onNewCachedEventFlow(flow)
        }
}

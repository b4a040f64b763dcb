/*
 * Collects values into a lazily created MutableStateFlow. The first value creates the flow,
 * completes the deferred with the flow bound to the scope's Job, and stores it in flowRef. Later
 * values only replace the value of that flow.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref

class StateFlowEmitter(
    val flowRef: Ref.ObjectRef<MutableStateFlow<Any?>?>,
    val scope: CoroutineScope,
    val deferred: CompletableDeferred<JobBoundStateFlow>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val currentFlow = flowRef.element
        if (currentFlow != null) {
            currentFlow.value = value
            return
        }

        val newFlow = MutableStateFlow(value)
        deferred.complete(JobBoundStateFlow(newFlow, scope.coroutineContext.job))
        flowRef.element = newFlow
    }
}

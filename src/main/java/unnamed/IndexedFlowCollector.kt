package unnamed

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected value to [target], in the way chosen by [kind].
 */
class IndexedFlowCollector(
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> {
                // The device-info update: Loading is ignored, so only a finished resource is
                // reported, Success as true and Failure as false.
                when (value as Resource<*>) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> (target as LoginViewModel).deviceInfoSentFlow.emit(true)
                    is Resource.Failure -> (target as LoginViewModel).deviceInfoSentFlow.emit(false)
                }
            }
        }
    }
}

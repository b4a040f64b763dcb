package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the device-info send so that it runs; it holds no state, so the result itself is not
 * used.
 */
object SendDeviceInfoCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

package com.bralatra.xhr.core.datasource.attendance.repository

import kotlinx.coroutines.flow.FlowCollector

// Emits true when the upstream value is non-zero.
class RegularisationSyncRequiredCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Int> {
    /**
     * Negative counts also map to true; only zero yields false.
     */
    override suspend fun emit(value: Int) {
        collector.emit(value != 0)
    }
}

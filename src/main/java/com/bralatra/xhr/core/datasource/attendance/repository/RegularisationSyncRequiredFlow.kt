/*
 * Converts an Int flow into a Boolean flow, emitting true for every non-zero value and false for
 * zero.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegularisationSyncRequiredFlow(
    private val source: Flow<Int>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(RegularisationSyncRequiredCollector(collector))
    }
}

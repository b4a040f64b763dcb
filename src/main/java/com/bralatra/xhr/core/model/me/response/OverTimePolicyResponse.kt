/*
 * Overtime policy record whose configuration field nests an OverTimeConfiguration; every field is
 * nullable and defaults to null.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * The generated equals, hashCode and copy cover all seven properties.
 */
@Keep
@StabilityInferred(parameters = 0)
data class OverTimePolicyResponse(

    val id: Long? = null,

    val versionIdentifier: String? = null,

    val name: String? = null,

    val description: String? = null,

    val effectiveFrom: String? = null,

    val configuration: OverTimeConfiguration? = null,

    val isArchived: Boolean? = null
)

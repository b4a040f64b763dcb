/*
 * Holds a URL string and a boolean flag as one immutable value.
 */
package com.bralatra.xhr.core.ui.components.employee_selection.state

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class WebViewFragmentArgs(val url:String, val isFromOrg:Boolean)

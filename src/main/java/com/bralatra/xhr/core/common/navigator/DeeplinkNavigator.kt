/*
 * Declares deeplink string navigation, alongside a shared flow of deeplink strings for collectors.
 */
package com.bralatra.xhr.core.common.navigator

import kotlinx.coroutines.flow.SharedFlow

interface DeeplinkNavigator {
    fun navigate(deeplink: String)
    val deeplinkFlow: SharedFlow<String>
}

/*
 * Holds the About Us screen state, which is only the app version text and starts empty.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.state

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class AboutUsState(
    val appVersion: String = ""
) : BaseState()

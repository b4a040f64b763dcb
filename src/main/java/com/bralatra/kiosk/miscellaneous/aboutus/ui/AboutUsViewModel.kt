/*
 * Supplies the About Us state: on creation it copies the build's version name into the state, and
 * it leaves the state unchanged for every event.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.ui

import com.bralatra.kiosk.miscellaneous.aboutus.state.AboutUsState
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    private val details: BuildConfigDetails
) : KioskBaseViewModel<BaseEvents, BaseIntent, AboutUsState>({ AboutUsState() }) {
    init {
        // Runs once per instance, in the constructor, and replaces the empty version from the
        // initial AboutUsState() with a copy.
        state.update {
            it.copy(
                appVersion = details.versionName
            )
        }
    }

    // Any event leaves the state as it is.
    override fun dispatchEvent(events: BaseEvents) {

    }

}

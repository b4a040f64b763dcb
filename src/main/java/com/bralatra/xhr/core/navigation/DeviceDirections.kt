package com.bralatra.xhr.core.navigation

import android.net.Uri

val kioskLanguageSelectionFragmentDeeplink: Uri
    get() {
        // Uses the com.bralatra.kiosk host, unlike the com.bralatra.xhr links elsewhere in this package.
        val uri = "app://com.bralatra.kiosk/languageSelectionFragment"
        return Uri.parse(uri)
    }

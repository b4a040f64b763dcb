package com.bralatra.kiosk.utils

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import javax.inject.Inject

class KioskBuildConfig @Inject constructor() : BuildConfigDetails{
    override val versionName: String = "1.0.4"
    override val versionCode: Int = 141
    override val clientId: String = "YOUR_CLIENT_ID"
    override val serverUrl: String = "https://login.example/"
    /**
     * Yields "1.0.4 141", which is the version name, one space, then the version code.
     */
    override val readableInfo: String = versionName + " " + "$versionCode"
}

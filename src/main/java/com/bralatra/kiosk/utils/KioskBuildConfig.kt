package com.bralatra.kiosk.utils

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import javax.inject.Inject

class KioskBuildConfig @Inject constructor() : BuildConfigDetails{
    override val versionName: String = "1.0.4"
    override val versionCode: Int = 141
    override val clientId: String = "YOUR_CLIENT_ID"
    /**
     * The sign-in server (the OIDC issuer): the Java system property `kiosk.serverUrl` when it is
     * set (the start and the tests point it at the sign-in stand-in on this machine), else the
     * production address. It must end in "/".
     */
    override val serverUrl: String = System.getProperty("kiosk.serverUrl") ?: "https://login.example/"
    /**
     * Yields "1.0.4 141", which is the version name, one space, then the version code.
     */
    override val readableInfo: String = versionName + " " + "$versionCode"
}

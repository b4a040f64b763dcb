package com.bralatra.xhr.core.network.utils

object NetworkConstants {

    const val DEFAULT_BASE_URL = "https://www.hrapp.example/"

    /**
     * The HR server's base URL, read once: the Java system property `xhr.baseUrl` when it is set
     * (the start and the tests point it at the HR server stand-in on this machine), else
     * [DEFAULT_BASE_URL]. It must end in "/".
     */
    val BASE_URL: String = System.getProperty("xhr.baseUrl") ?: DEFAULT_BASE_URL
    /**
     * Prefixes have no leading or trailing slash; endpoints join them with "/".
     */
    const val MOBILE_URL_PREFIX = "m/api/v1.7"
    const val BFF_URL_PREFIX = "kiosk/api/v1"
}

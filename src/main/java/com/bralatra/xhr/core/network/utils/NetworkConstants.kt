package com.bralatra.xhr.core.network.utils

object NetworkConstants {

    const val DEFAULT_BASE_URL = "https://www.hrapp.example/"
    /**
     * Prefixes have no leading or trailing slash; endpoints join them with "/".
     */
    const val MOBILE_URL_PREFIX = "m/api/v1.7"
    const val BFF_URL_PREFIX = "kiosk/api/v1"
}

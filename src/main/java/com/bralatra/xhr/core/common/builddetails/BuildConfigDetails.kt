package com.bralatra.xhr.core.common.builddetails

/**
 * The app module's build details, read by the shared layers.
 */
interface BuildConfigDetails {
    val versionName: String
    val versionCode: Int
    val clientId: String
    val serverUrl: String
    val readableInfo: String
    val isEmployee: Boolean? get() = null
}

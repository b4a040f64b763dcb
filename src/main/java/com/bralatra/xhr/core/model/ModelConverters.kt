/*
 * Parses JSON strings into kiosk settings or organisation features with Gson, returning null when
 * parsing throws.
 */
package com.bralatra.xhr.core.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralatra.xhr.core.model.auth.response.OrgFeatures
import com.bralatra.xhr.core.model.shared.response.KioskSettingsResponse

fun String?.getKioskSettings(): KioskSettingsResponse? {
    return try {
        val gson = Gson()
        // The TypeToken passes the full target type to Gson, and a null receiver gives null.
        gson.fromJson(this, object : TypeToken<KioskSettingsResponse?>() {}.type)
    } catch (e: Exception) {
        null
    }
}

fun String?.getOrgFeaturesData(): OrgFeatures? {
    return try {
        val gson = Gson()
        gson.fromJson(this, object : TypeToken<OrgFeatures?>() {}.type)
    } catch (e: Exception) {
        null
    }
}

package com.bralatra.xhr.core.common.devicedetails

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.models.DeviceDetailsModel

/**
 * Object to retrieve and manage device-related details.
 * This includes information such as device brand, model, operating system version,
 * manufacturer, and unique device ID (Android ID).
 */
internal object DeviceInfo {

    /**
     * Retrieves the device details and returns them as a `DeviceDetailsModel` object.
     * This function collects various pieces of device information such as the OS version,
     * device brand, model, and more. It also includes the app's build information.
     *
     * @param context The application context used to access system services and settings.
     * @param buildConfigDetails The object containing the build information, used to include build details in the returned model.
     * @return A `DeviceDetailsModel` containing the collected device information.
     */
    fun getDeviceDetails(
        context: Context,
        buildConfigDetails: BuildConfigDetails
    ): DeviceDetailsModel {
        // Retrieve Android ID (a unique ID for the device, resettable on factory reset)
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // Combine device brand and model to get the device name
        val deviceName: String = "${Build.BRAND}-${Build.MODEL}"

        // Construct the OS version string with Android SDK version
        val osVersion = "Android-${Build.VERSION.RELEASE} Api- ${Build.VERSION.SDK_INT}"

        // Retrieve device manufacturer
        val manufacturer = Build.MANUFACTURER

        // Get the Android SDK version as a string
        val sdkVersion = Build.VERSION.SDK_INT.toString()

        // Create and return the DeviceDetailsModel with the collected device information and build details
        return DeviceDetailsModel(
            deviceId = deviceId,
            deviceModel = deviceName,
            osVersion = osVersion,
            manufacturer = manufacturer,
            sdkVersion = sdkVersion,
            appVersion = buildConfigDetails.readableInfo
        )
    }
}

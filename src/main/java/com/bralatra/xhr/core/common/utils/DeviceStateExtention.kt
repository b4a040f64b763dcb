/*
 * Reads device state for diagnostic strings: memory, active network transports, free storage, GPS
 * status and a check on the app's files path. The storage helpers share one path: StatFs available
 * blocks times block size gives bytes, formatSize turns that into comma-grouped text with a unit
 * suffix, and getAvailableStorage joins the external and internal results. The Context extensions
 * look up system services on every call and keep no state.
 */
package com.bralatra.xhr.core.common.utils

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs

/**
 * Uses device-wide totalMem and availMem, not the process heap; integer math means total 8000 with
 * 2000 available gives used 6000 and "Available 25%". A zero total gives "No Heap", any exception
 * "".
 */
fun Context.getAvailableHeap(): String {
    return try {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        val maxMemory = memoryInfo.totalMem
        val usedMemory = memoryInfo.totalMem - memoryInfo.availMem
        if (maxMemory != 0L) "Available " + (100 - usedMemory * 100 / maxMemory) + "%" else "No Heap"
    } catch (e: Exception) {
        ""
    }
}

fun Context.getNetworkType(): String {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Below API 23 only connected or not is reported, with no transport detail.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        // For devices running on Android versions below API level 23
        val networkInfo = connectivityManager.activeNetworkInfo
        return if (networkInfo != null && networkInfo.isConnected) "CONNECTED" else "NO_NETWORK"
    }

    // For devices running on Android versions 23 and above
    val network = connectivityManager.activeNetwork ?: return "NO_NETWORK"
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        ?: return "NO_NETWORK"

    // Each present transport is appended with a ", " separator, e.g. Wi-Fi plus VPN gives
    // "TRANSPORT_WIFI, TRANSPORT_VPN"; if none of these five match, "NO_NETWORK" is returned.
    var strNetworkType = ""

    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        strNetworkType += "TRANSPORT_WIFI, "
    }

    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        strNetworkType += "TRANSPORT_CELLULAR, "
    }

    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        strNetworkType += "TRANSPORT_ETHERNET, "
    }

    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
        strNetworkType += "TRANSPORT_BLUETOOTH, "
    }

    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
        strNetworkType += "TRANSPORT_VPN"
    }

    return if (strNetworkType.isEmpty()) "NO_NETWORK" else strNetworkType
}


fun externalMemoryAvailable(): Boolean {
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

/**
 * Divides by 1024 at most three times with integer truncation, so 1,500,000 bytes becomes 1464 KB
 * then "1MB". Digits are then grouped by commas, which shows up for 1000..1023 bytes ("1,023", no
 * suffix) or large GB counts.
 */
fun formatSize(size: Long): String {
    var suffix: String? = null
    var size = size
    if (size >= 1024) {
        suffix = "KB"
        size /= 1024
        if (size >= 1024) {
            suffix = "MB"
            size /= 1024
            if (size >= 1024) {
                suffix = "GB"
                size /= 1024
            }
        }
    }

    val resultBuffer = StringBuilder(size.toString())

    // Commas are inserted from the right so offsets not yet used stay valid as the buffer grows.
    var commaOffset = resultBuffer.length - 3
    while (commaOffset > 0) {
        resultBuffer.insert(commaOffset, ',')
        commaOffset -= 3
    }

    if (suffix != null) resultBuffer.append(suffix)
    return resultBuffer.toString()
}

/**
 * Returns null when external storage is not mounted, which getAvailableStorage then prints as
 * "null".
 */
fun getAvailableExternalMemorySize(): String? {
    if (externalMemoryAvailable()) {
        val path = Environment.getExternalStorageDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return formatSize(availableBlocks * blockSize)
    } else {
        return null
    }
}

fun getAvailableInternalMemorySize(): String {
    val path = Environment.getDataDirectory()
    val stat = StatFs(path.path)
    val blockSize = stat.blockSizeLong
    val availableBlocks = stat.availableBlocksLong
    return formatSize(availableBlocks * blockSize)
}

fun getAvailableStorage(): String {
    val externalStorage = getAvailableExternalMemorySize()
    val internalStorage = getAvailableInternalMemorySize()
    return "Ext Available $externalStorage Internal Available $internalStorage"
}

fun Context.isGpsEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * True when the files directory path contains "999" or more than three dots.
 */
fun Context.checkAppCloning(): Boolean {
    val path = this.filesDir.path
    return if (path.contains("999")) {
        true
    } else {
        val dotCount = path.count { it == '.' }
        dotCount > 3
    }
}

package com.bralatra.xhr.core.common.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The device's internet state. A call with a context asks the system and remembers that context
 * for the calls without one; [ConnectionLiveData] keeps the state current while it is observed.
 */
object InternetConnection {
    @Volatile
    private var appContext: Context? = null

    @Volatile
    internal var lastKnownState = true

    fun isInternetAvailable(context: Context? = null): Boolean {
        context?.let { appContext = it.applicationContext }
        val connectivityManager =
            appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return lastKnownState
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        lastKnownState = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        return lastKnownState
    }
}

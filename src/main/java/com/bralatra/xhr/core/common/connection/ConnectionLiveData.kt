/*
 * Keeps InternetConnection's cached state and this LiveData in step: while observed, it listens to
 * the default network and writes each change to lastKnownState before posting it.
 */
package com.bralatra.xhr.core.common.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while the device has a network, false once it is lost; follows the system's default
 * network while observed.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update(true)

        override fun onLost(network: Network) = update(false)
    }

    /**
     * Stores the application context in InternetConnection, so the no-argument check in onActive
     * can query the system.
     */
    init {
        InternetConnection.isInternetAvailable(context)
    }

    private fun update(isConnected: Boolean) {
        InternetConnection.lastKnownState = isConnected
        // postValue, because network callbacks arrive off the main thread.
        postValue(isConnected)
    }

    override fun onActive() {
        // Seeds the value on the main thread before registering, so a new observer sees the
        // current state at once.
        value = InternetConnection.isInternetAvailable()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

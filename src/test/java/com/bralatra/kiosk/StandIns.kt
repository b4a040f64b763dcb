package com.bralatra.kiosk

import androidx.work.impl.WorkManagerImpl
import stubs.hrserver.HrServer
import stubs.hrserver.StandInTls
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The stand-ins the app runs against, started the way the start command and the app tests need
 * them: the HR and sign-in server (stubs.hrserver.HrServer, in this JVM, https for the sign-in
 * side), the JVM trusting its test certificate, the Android keystore stand-in, and the app's two
 * server settings pointed at them (`xhr.baseUrl`, the HR API, and `kiosk.serverUrl`, the sign-in
 * issuer).
 *
 * The app reads its base URL once per process, so every start after the first one restarts the
 * server with fresh state on the same two ports.
 */
object StandIns {
    /** The running server (the last one started). */
    val server: HrServer get() = running ?: error("the stand-ins are not started")
    private var running: HrServer? = null
    private var ports: Pair<Int, Int>? = null

    fun start(): HrServer {
        StandInTls.installAsJvmDefault()
        AndroidKeyStoreStandIn.install()
        running?.stop()
        val fresh = ports?.let { (http, https) -> HrServer(port = http, httpsPort = https) } ?: HrServer()
        fresh.start()
        ports = port(fresh.baseUrl!!) to port(fresh.httpsBaseUrl!!)
        System.setProperty("xhr.baseUrl", fresh.baseUrl!!)
        System.setProperty("kiosk.serverUrl", fresh.signInUrl!!)
        running = fresh
        return fresh
    }

    /**
     * BaseApplication initialises WorkManager in onCreate, and WorkManager allows that once per
     * process; each Robolectric test makes a new application, so the next one starts from none.
     */
    fun forgetWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun port(url: String): Int = url.substringAfterLast(':').trimEnd('/').toInt()
}

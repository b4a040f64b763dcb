/*
 * Base activity for kiosk screens: it forwards connectivity changes to an overridable hook, forces
 * light mode, and runs a root check off the main thread. When the device is rooted, it shows a
 * non-cancelable dialog that closes the app's task on confirm. It subscribes to the shared view
 * model's intent flow in onCreate, and every onResume dispatches an auto-time-zone check whose
 * resulting intents reach that subscription.
 */
package com.bralatra.xhr.core.ui.kiosk.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.bralatra.xhr.core.common.connection.ConnectionLiveData
import com.bralatra.xhr.core.ui.R
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.di.IODispatcher
import com.bralatra.xhr.core.ui.di.MainDispatcher
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.KioskBaseActivityHandler

@AndroidEntryPoint
abstract class KioskBaseActivity : Hilt_KioskBaseActivity() {

    @Inject
    @IODispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    internal var kioskDialog: KioskDialog? = null

    /**
     * Lazy, so the live data is built with this activity as its context only when first observed
     * in onCreate.
     */
    private val connectionLiveData by lazy { ConnectionLiveData(this) }

    /**
     * Scoped to this activity, so the instance survives configuration changes.
     */
    private val kioskSharedViewModel by viewModels<KioskSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the dispatchers during super.onCreate, so they must not be read before this
        // call.
        super.onCreate(savedInstanceState)
        // Bound to this lifecycle, so the hook only fires while the activity is started and stops
        // on destroy.
        connectionLiveData.observe(this) { isConnected ->
            onNetworkConnectionChanged(isConnected)
        }

        // This mode is process-wide and applies to every activity, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Show a warning dialog when the device is rooted
        lifecycleScope.launch(ioDispatcher) {
            val rootBeer = RootBeer(this@KioskBaseActivity)
            // The root checks probe the file system and packages, hence the IO dispatcher.
            if (rootBeer.isRooted) {
                // Showing the dialog through the fragment manager must happen on the main thread.
                withContext(mainDispatcher) {
                    KioskDialogBuilder.getKioskDialog(
                        fragmentManager = supportFragmentManager,
                        header = getString(R.string.core_ui_device_status),
                        content = getString(R.string.core_ui_root_device_text),
                        primaryButton = KioskDialogButtonType.Error(getString(R.string.core_ui_login_okay)),
                        isCancelable = false,
                        primaryAction = {
                            finishAffinity()
                            true
                        }
                    )
                }
            }
        }

        // The shared view model's intents: a time zone that is not set automatically is reported
        // in a dialog.
        observerSharedFlow(kioskSharedViewModel.intent, onLatest = KioskBaseActivityHandler(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume so a change made in system settings is noticed when the user
        // returns.
        kioskSharedViewModel.dispatchEvent(KioskSharedEvents.IsAutoTimeZoneEnabled)
    }

    /**
     * Default is a no-op; subclasses override it to react to connectivity.
     */
    open fun onNetworkConnectionChanged(isConnected: Boolean) {}
}

package unnamed

import android.content.Intent
import android.provider.Settings
import com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity

/**
 * Button action of the kiosk's automatic-time-zone dialog: opens the device's date and time
 * settings, and lets the dialog close.
 */
class KioskDialogCallback(private val activity: KioskBaseActivity, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        return true
    }
}

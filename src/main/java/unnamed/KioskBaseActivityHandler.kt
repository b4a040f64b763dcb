/*
 * Routes one callback value to a kiosk activity: caseId 0 reads it as the network-connection flag,
 * and any other caseId reads it as a shared kiosk intent.
 */
package unnamed

import com.bralatra.xhr.core.ui.R
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent
import com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity

class KioskBaseActivityHandler(private val activity: KioskBaseActivity, private val caseId: Int) : (Any?) -> Unit {
	override fun invoke(o: Any?) {
		when (caseId) {
			// A value that is not a Boolean throws ClassCastException here.
			0 -> activity.onNetworkConnectionChanged(o as Boolean)
			else -> {
				// A non-KioskSharedIntent value throws here; intents other than
				// AutoTimeZoneEnabled are ignored.
				val kioskSharedStateChanged = o as KioskSharedIntent
				if (kioskSharedStateChanged is KioskSharedIntent.AutoTimeZoneEnabled) {
					if (kioskSharedStateChanged.isEnabled) {
						// When the setting is on, the only work is closing any open dialog.
						activity.kioskDialog?.dismiss()
					} else {
						// Ask the user to turn automatic time zone back on
						activity.kioskDialog?.dismiss()
						// The previous dialog is dismissed first so it does not stay shown once
						// the field points at the new one; this dialog cannot be cancelled, and
						// its primary action is a KioskDialogCallback with case 2.
						activity.kioskDialog = KioskDialogBuilder.getKioskDialog(
								fragmentManager = activity.supportFragmentManager,
								header = activity.getString(R.string.core_ui_enable_automatic_time_zone),
								content = activity.getString(R.string.core_ui_enable_automatic_time_zone_message),
								primaryButton = KioskDialogButtonType.TextOnly(activity.getString(R.string.core_ui_login_okay)),
								isCancelable = false,
								primaryAction = KioskDialogCallback(activity, 2)
						)
					}
				}
			}
		}
	}
}

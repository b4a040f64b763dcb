/*
 * A no-argument callback bound to a HomeActivity, where caseIndex picks one action. The actions
 * send home events to homeViewModel, open the settings screen, inflate the activity's view binding
 * or read launch extras. Cases 0, 1, 5, 6 and 7 return Unit, while cases 2 to 4 return a binding,
 * a Boolean or an Int, so callers cast the Any result. Cases 1 and 5 do the same thing.
 */
package unnamed

import com.bralatra.kiosk.databinding.ActivityHomeBinding
import com.bralatra.kiosk.home.action.HomeEvents
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import com.bralatra.xhr.core.ui.extensions.moveToSettingsScreen

class HomeActivityAction(private val activity: HomeActivity, private val caseIndex: Int) : () -> Any {

  override fun invoke(): Any {
    return when(caseIndex) {
      0 -> {
        activity.homeViewModel.dispatchEvent(HomeEvents.MinuteChangeObserved)
        Unit
      }
      1 -> {
        activity.moveToSettingsScreen()
        Unit
      }
      2 -> ActivityHomeBinding.inflate(activity.layoutInflater)
      // A missing extras bundle or missing key gives false.
      3 -> activity.intent.extras?.getBoolean("show_add_face_popup", false) ?: false
      // A missing bundle gives 0, and Bundle.getInt also returns 0 for a missing key.
      4 -> activity.intent.extras?.getInt("employee_id_of_kiosk_activator") ?: 0
      5 -> {
        activity.moveToSettingsScreen()
        Unit
      }
      6 -> {
        // The employee id is read from kioskSharedViewModel when this runs, not when the callback
        // is built.
        activity.homeViewModel.dispatchEvent(HomeEvents.SyncOfflineData(activity.kioskSharedViewModel.authenticatedEmployeeId))
        Unit
      }
      else -> {
        activity.homeViewModel.dispatchEvent(HomeEvents.UpdateAuthStateAndExit(true))
        Unit
      }
    }
  }
}

/*
 * Maps an integer case to a composable lambda that draws one screen element and hands it the
 * callback. Cases 0 to 5 each pick a fixed element, and any other value, including a negative one,
 * falls to PrivilegeLandscape. The returned lambda only composes when it is invoked, so choosing a
 * case has no effect on the UI by itself.
 */
package unnamed

import androidx.compose.runtime.Composable

import com.bralatra.kiosk.attendance.attendacelogdetails.ui.RegularisationMarkInfo
import com.bralatra.kiosk.home.ui.composable.CameraPermissionLandscape
import com.bralatra.kiosk.home.ui.composable.CameraPermissionView
import com.bralatra.kiosk.home.ui.composable.ExitButton
import com.bralatra.kiosk.login.codelogin.ui.CloseIcon
import com.bralatra.kiosk.login.kioskactivation.ui.ActivationToolBar
import com.bralatra.kiosk.login.privilegeinfo.ui.PrivilegeLandscape

private val composableLambda =
  fun(case: Int, callback: () -> Unit): @Composable () -> Unit {
    return when (case) {
      0 -> {
        {
          RegularisationMarkInfo(callback)
        }
      }
      
      1 -> {
        {
          CloseIcon(callback)
        }
      }
      
      2 -> {
        {
          CameraPermissionView(callback)
        }
      }
      
      3 -> {
        {
          ExitButton(callback)
        }
      }
      
      4 -> {
        {
          CameraPermissionLandscape(callback)
        }
      }
      
      5 -> {
        {
          ActivationToolBar(callback)
        }
      }
      
      else -> {
        {
          PrivilegeLandscape(callback)
        }
      }
    }
  }

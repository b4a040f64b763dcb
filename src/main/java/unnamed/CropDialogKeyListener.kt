/*
 * Ends the crop screen as cancelled when the back key is released while the dialog is shown.
 * Returning true consumes every key event, including the back key-down.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

import com.canhub.cropper.CropImageActivity

class CropDialogKeyListener(private val activity: CropImageActivity) :
  DialogInterface.OnKeyListener {

  override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
      activity.setResultCancel()
      activity.finish()
    }
    return true
  }
}

/*
 * Kinds 0 to 4 treat target as a LocusActivity: kind 0 opens this app's details settings screen
 * for a result, kind 2 requests the permissions q, and kinds 1, 3 and 4 dismiss the dialog before
 * calling the activity's own members. Any other kind treats target as a function and passes it a
 * crop source chosen from the tapped item.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import androidx.core.app.ActivityCompat

import com.birjuvachhani.locus.LocusActivity
import com.canhub.cropper.CropImageActivity

// Handles clicks in the location permission dialogs and the crop image source picker; kind selects the action.
class PermissionDialogListener(@JvmField val target: Any, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                with(target as LocusActivity) {
                    val intent =
                        Intent().apply {
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            // The settings action needs a package-scheme Uri holding this
                            // activity's package name to open the page for this app.
                            data = Uri.fromParts("package", packageName, null)
                        }
                    // The result comes back to the activity's onActivityResult with request code
                    // 659; the dialog is dismissed only after the launch.
                    startActivityForResult(intent, 659)
                    dialog.dismiss()
                }
            }

            1 -> {
                with(target as LocusActivity) {
                    dialog.dismiss()
                    // Unlike kind 0, the dialog is closed before i runs.
                    i("permanently_denied")
                }
            }

            2 -> {
                with(target as LocusActivity) {
                    // The permission answer comes back through onRequestPermissionsResult with
                    // code 777.
                    ActivityCompat.requestPermissions(this, q, 777)
                    dialog.dismiss()
                }
            }

            3 -> {
                with(target as LocusActivity) {
                    dialog.dismiss()
                    g()
                }
            }

            4 -> {
                with(target as LocusActivity) {
                    dialog.dismiss()
                    i("resolution_failed")
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val openSource = target as (CropImageActivity.Source) -> Unit
                // which is the tapped item's index: 0 gives CAMERA, and every other value,
                // including negative button ids, gives GALLERY. This branch never dismisses the
                // dialog itself.
                openSource.invoke(
                    when (which) {
                        0 -> CropImageActivity.Source.CAMERA
                        else -> CropImageActivity.Source.GALLERY
                    },
                )
            }
        }
    }
}

/*
 * Feeds activity results back into a crop image activity. For kind 0 the picked Uri goes straight
 * to onPickImageResult; otherwise a Boolean flag chooses between the activity's s value and null.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageActivity

public class CropImageResultCallback(private val activity: CropImageActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val cropImageActivity = activity
        when (kind) {
            0 -> {
                // The nullable cast lets an absent Uri reach onPickImageResult as null.
                val result = result as Uri?
                val s = CropImageActivity.BUNDLE_KEY_TMP_URI

                cropImageActivity.onPickImageResult(result)
            }

            else -> {
                val result = result as Boolean

                val s = CropImageActivity.BUNDLE_KEY_TMP_URI

                if (result) {
                    cropImageActivity.onPickImageResult(cropImageActivity.s)
                } else {
                    cropImageActivity.onPickImageResult(null)
                }
            }
        }
    }
}

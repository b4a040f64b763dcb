/*
 * Supplies one fixed vibration, a single 500 ms one-shot at the default amplitude, as a static
 * method for Java callers on API 26 and up.
 */
package unnamed

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

object VibrationEffects {
    /**
     * One 500 ms pulse at the default strength.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createVibrationEffect(): VibrationEffect =
        VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
}

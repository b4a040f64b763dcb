/*
 * Forwards a platform back callback to one of four kinds of target chosen by caseIndex: 0, 1 and 2
 * cast target to a specific type and call it, and any other index runs it as a Runnable.
 */
package unnamed

import android.window.OnBackInvokedCallback
import com.google.android.material.motion.MaterialBackHandler

class BackInvokedAdapter(
    val target: Any,
    val caseIndex: Int
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        // The cast happens only when back is invoked, so a target that does not match its index
        // fails then with ClassCastException.
        when (caseIndex) {
            0 -> {
                (target as androidx.appcompat.app.e).w()
                return
            }
            1 -> {
                (target as MaterialBackHandler).handleBackInvoked()
                return
            }
            2 -> {
                (target as Function0<Unit>).invoke()
                return
            }
            else -> {
                (target as Runnable).run()
                return
            }
        }
    }
}

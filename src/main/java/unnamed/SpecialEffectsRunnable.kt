/*
 * Both steps key on the controller's collection b, so order matters. Once a removal run has taken
 * the operation out, a later kind 0 run leaves the view untouched.
 */
package unnamed

import android.view.View
import androidx.fragment.app.SpecialEffectsController

/**
 * Applies the final state of an operation (kind 0) or removes it from the controller (other kinds).
 */
class SpecialEffectsRunnable(
    @JvmField val controller: SpecialEffectsController,
    @JvmField val operation: androidx.fragment.app.p,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        val operation: SpecialEffectsController.Operation = this.operation
        val controller = this.controller
        when (kind) {
            0 -> {
                if (controller.b.contains(operation)) {
                    val finalState = operation.finalState
                    val view: View = operation.fragment.mView
                    finalState.applyState(view)
                }
            }
            else -> {
                // Removal from c happens even if the operation was not in b.
                controller.b.remove(operation)
                controller.c.remove(operation)
            }
        }
    }
}

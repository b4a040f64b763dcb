package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.SpecialEffectsController
import androidx.window.layout.SidecarCompat
import java.lang.ref.WeakReference

/**
 * View attach state listener with two behaviours:
 * - when [kind] == 0: on attach, updates the bound fragment state manager and force-completes the
 *   pending special-effect operations of the fragment's container.
 * - when [kind] == 1: on attach, stops listening and registers the activity held by the weak
 *   reference with the sidecar, using the activity's window token.
 * Detaching does nothing in either case.
 *
 * @param kind Selects the behavior on attach.
 * @param target Bound fragment state manager or sidecar, depending on the kind.
 * @param ref Bound holder of the fragment manager or weak activity reference, depending on the kind.
 */
class AttachStateListener private constructor(
    val kind: Int,
    private val target: Any,
    private val ref: Any
) : View.OnAttachStateChangeListener {

    /**
     * Kind 0: fragment state handling.
     */
    constructor(effects: EffectsHolder, fmManager: androidx.fragment.app.n) : this(
        kind = 0,
        target = fmManager,
        ref = effects
    )

    /**
     * Kind 1: registers the activity with the sidecar once the view is attached.
     */
    constructor(sidecar: SidecarCompat, activity: Activity) : this(
        kind = 1,
        target = sidecar,
        ref = WeakReference(activity)
    )

    override fun onViewDetachedFromWindow(view: View) {
    }

    /**
     * Every kind other than 1 takes the fragment path.
     */
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            1 -> {
                // The listener removes itself first, so it registers at most once even if the view
                // attaches again.
                view.removeOnAttachStateChangeListener(this)
                val activity = (ref as WeakReference<Activity?>).get()
                val token = SidecarCompat.getActivityWindowToken(activity)
                // Registration is skipped if the activity was collected or has no window token
                // yet. Because the listener is already removed, it is never retried.
                if (activity != null && token != null) {
                    (target as SidecarCompat).register(
                        token,
                        activity
                    )
                }
            }

            else -> {
                val fm = target as androidx.fragment.app.n
                val fragment = fm.c
                fm.k()
                // The parent of fragment.N must be a ViewGroup, or the cast throws.
                SpecialEffectsController.getOrCreateController(
                    fragment.N.parent as ViewGroup,
                    (ref as EffectsHolder).fragmentManager
                ).forceCompleteAllOperations()
            }
        }
    }
}

/*
 * Centers a ConstraintLayout reference in its parent on both axes, for use as a constrain block.
 * CENTER and CENTER_COPY are shared instances, and both of their modes make the same two centering
 * calls.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainCenterAction(val mode: Int) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        when (mode) {
            0 -> {
                val center = it.parent
                it.centerHorizontallyTo(center)
                it.centerVerticallyTo(center)
            }
            else -> {
                val center = it.parent
                it.centerHorizontallyTo(center)
                it.centerVerticallyTo(center)
            }
        }
    }

    companion object {
        @JvmField
        val CENTER = ConstrainCenterAction(0)

        @JvmField
        val CENTER_COPY = ConstrainCenterAction(1)
    }
}

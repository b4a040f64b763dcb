/*
 * Checks whether a transition segment goes from a given initial state to a given target state,
 * comparing both with equals. matches just delegates to matchesStates.
 */
package unnamed

import androidx.compose.animation.core.Transition

internal object TransitionSegmentMatchers {
    fun matches(segment: Transition.Segment<*>, initialState: Any?, targetState: Any?): Boolean {
        return matchesStates(segment, initialState, targetState)
    }

    fun matchesStates(
        segment: Transition.Segment<*>,
        initialState: Any?,
        targetState: Any?
    ): Boolean {
        return initialState == segment.initialState && targetState == segment.targetState
    }
}

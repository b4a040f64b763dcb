/*
 * Links the constrained item's start to its parent's start and its end to its parent's end,
 * centring it horizontally.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEdges : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = scope.parent.start)
        scope.end.linkTo(anchor = scope.parent.end)
    }
}

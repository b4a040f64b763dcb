package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/** Links the bottom, start and end of the element to the same edges of its parent. */
object ParentEdgeConstraint : (ConstrainScope) -> Unit {

    /**
     * The top edge stays unlinked, so vertical position comes only from the parent's bottom.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}

/*
 * Wraps a constraint reference and its constraint block as layout parent data, so a layout can
 * find a child by the reference's id and compare two children's data by that id plus the block.
 */
package unnamed

import androidx.compose.ui.layout.LayoutIdParentData
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainedLayoutIdData(
    val reference: ConstrainedLayoutReference,
    val constrainBlock: ConstrainScope.() -> Unit
) : LayoutIdParentData {

    override val layoutId: Any = reference.id

    // Equality is based on the reference's id, not on the reference itself.
    override fun equals(other: Any?): Boolean {
        if (other is ConstrainedLayoutIdData) {
            // Both the id and the block must match; the block lambdas are compared with their own
            // equals.
            if (reference.id == other.reference.id && constrainBlock == other.constrainBlock) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Computed as 31 * id hash + block hash, using the same two fields as equals so equal
        // objects hash alike.
        val idHash = reference.id.hashCode() * 31
        return constrainBlock.hashCode() + idHash
    }
}

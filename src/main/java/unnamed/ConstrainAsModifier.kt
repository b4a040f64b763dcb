/*
 * A parent-data modifier that gives a ConstraintLayout child's reference and constraint block to
 * the enclosing layout. It also lists both values to the inspector under the name constrainAs.
 */
package unnamed

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAsModifier(
    val ref: ConstrainedLayoutReference,
    val constrainBlock: ConstrainScope.() -> Unit,
) : InspectorValueInfo(
    debugInspectorInfo {
        name = "constrainAs"
        properties["ref"] = ref
        properties["constrainBlock"] = constrainBlock
    },
), ParentDataModifier {
    // Equality compares only constrainBlock and ignores ref. Any other type casts to null, which
    // compares unequal to the non-null block.
    operator override fun equals(other: Any?): Boolean {
        val otherModifier = other as? ConstrainAsModifier
        return constrainBlock == otherModifier?.constrainBlock
    }

    // Hashes the block alone so that hashCode stays consistent with equals.
    override fun hashCode(): Int {
        return constrainBlock.hashCode()
    }

    // Any incoming parentData is discarded and replaced by a new ConstrainParentData.
    override fun Density.modifyParentData(parentData: Any?): Any? {
        return ConstrainParentData(ref, constrainBlock)
    }
}

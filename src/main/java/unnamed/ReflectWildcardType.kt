/*
 * Represents a reflection wildcard with at most one upper and one lower bound, serving bounds,
 * rendering, equality and hashing through the WildcardType contract; the shared starProjection
 * instance stands for a bare ?.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.TypesJVMKt

class ReflectWildcardType(private val upperBound: Type?, private val lowerBound: Type?) :
    WildcardType,
    Type {
    override fun getUpperBounds(): Array<Type> {
        // A null upper bound reports Object, so null and Any::class.java compare equal.
        return arrayOf(upperBound ?: Any::class.java)
    }

    override fun getLowerBounds(): Array<Type> {
        return if (lowerBound == null) emptyArray() else arrayOf(lowerBound)
    }

    override fun getTypeName(): String {
        return when {
            // The lower bound is checked first, so a wildcard with both bounds renders in the "?
            // super" form.
            lowerBound != null -> "? super ${TypesJVMKt.`_access$typeToString`(lowerBound)}"
            upperBound != null && upperBound != Any::class.java -> "? extends ${TypesJVMKt.`_access$typeToString`(upperBound)}"
            else -> "?"
        }
    }

    override fun toString(): String {
        return typeName
    }

    override fun hashCode(): Int {
        return upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    }

    override fun equals(other: Any?): Boolean =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(
            other.lowerBounds
        )

    companion object {
        val starProjection = ReflectWildcardType(null, null)
    }
}

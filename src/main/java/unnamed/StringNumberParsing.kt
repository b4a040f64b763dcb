package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import kotlin.text.checkRadix
import kotlin.text.digitOf

/**
 * Parses this string as a decimal number of type [BigDecimal] or returns `null` if this string does not represent a number.
 */
@SinceKotlin("1.2")
public fun String.toBigDecimalOrNull(): BigDecimal? {
    // The pattern check rejects malformed text before BigDecimal is built; the catch covers text
    // that passes the pattern but the constructor still refuses.
    return try {
        if (NumberPatterns.pattern.matches(this)) BigDecimal(this) else null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses this string as a decimal number of type [BigInteger] or returns `null` if this string does not represent a number.
 */
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(): BigInteger? = toBigIntegerOrNull(radix = 10)

/**
 * Parses this string as a decimal number of type [Double] or returns `null` if this string does not represent a number.
 */
@SinceKotlin("1.1")
public fun String.toDoubleOrNull(): Double? {
    return try {
        if (NumberPatterns.pattern.matches(this)) this.toDouble() else null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses this string as a decimal number of type [Float] or returns `null` if this string does not represent a number.
 */
@SinceKotlin("1.1")
public fun String.toFloatOrNull(): Float? {
    return try {
        if (NumberPatterns.pattern.matches(this)) this.toFloat() else null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses this string as a number of type [BigInteger] using the specified [radix] or returns `null` if
 * this string does not represent a number.
 */
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
    // An invalid radix throws instead of returning null.
    checkRadix(radix)
    val length = this.length
    // Empty string yields null.
    if (length == 0) return null
    // Reject strings with invalid digits before constructing the BigInteger
    if (length == 1) {
        // A lone character must be a digit, so "-" by itself returns null.
        if (digitOf(this[0], radix) < 0) return null
    } else {
        // Skip a leading minus sign
        val startIndex = if (this[0] == '-') 1 else 0
        // Only a leading '-' is skipped; '+' fails the digit check, so "+5" returns null.
        for (i in startIndex until length) {
            if (digitOf(this[i], radix) < 0) return null
        }
    }

    // Reached only when every character after an optional leading '-' is a digit in radix.
    return BigInteger(this, checkRadix(radix))
}

/**
 * Parses this string as a decimal number of type [BigDecimal] using the specified [mathContext]
 * or returns `null` if this string does not represent a number.
 */
@SinceKotlin("1.2")
public fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? {
    // Non-matching text returns null without calling the constructor; only the constructor is
    // guarded.
    return if (NumberPatterns.pattern.matches(this)) {
        try {
            BigDecimal(this, mathContext)
        } catch (e: NumberFormatException) {
            null
        }
    } else null
}

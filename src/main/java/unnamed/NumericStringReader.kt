/*
 * A cursor over a string whose position starts at a chosen index. consume, readUntil and
 * readRequiredUntil move it forward and throw IllegalStateException through Preconditions when the
 * input is used up or an expected character or section is missing. fromNumberString uses the same
 * two fields differently: it strips a radix prefix and stores the radix in position.
 */
package unnamed

import com.google.common.base.CharMatcher
import com.google.common.base.Preconditions

class NumericStringReader {

    val input: String
    var position: Int

    // Optionally wraps the pattern in a group and counts that group.
    constructor(regexRaw: String, groupCount: Int, wrapInGroup: Boolean) {
        input = if (wrapInGroup) "($regexRaw)" else regexRaw
        // Example: pattern "abc" with groupCount 2 and wrapping becomes "(abc)" with 3.
        position = if (wrapInGroup) groupCount + 1 else groupCount
    }

    // Bit 2 of defaultsMask leaves groupCount at its default of 0.
    constructor(regexRaw: String, groupCount: Int, defaultsMask: Int) : this(regexRaw, if ((defaultsMask and 2) != 0) 0 else groupCount, false)

    constructor(input: String, position: Int) {
        this.input = input
        this.position = position
    }

    constructor(input: String) {
        this.position = 0
        this.input = input
    }

    companion object {
        @JvmStatic
        fun fromNumberString(value: String): NumericStringReader {

            // The order of checks matters: "0x1F" gives "1F" in radix 16 before the octal test can
            // see its leading zero. "#ff" gives "ff" in 16, "017" gives "17" in 8, and a lone "0"
            // stays "0" in radix 10.
            if (value.isEmpty()) throw NumberFormatException("empty string")
            val firstChar = value[0]
            var radix: Int
            var numberPart: String = value
            if (value.startsWith("0x") || value.startsWith("0X")) {
                numberPart = value.substring(2)
                radix = 16
            } else if (firstChar == '#') {
                numberPart = value.substring(1)
                radix = 16
            } else if (firstChar == '0' && value.length > 1) {
                numberPart = value.substring(1)
                radix = 8
            } else {
                radix = 10
            }

            return NumericStringReader(numberPart, radix)
        }
    }

    fun consume(c: Char) {
        Preconditions.checkState(hasRemaining())
        // A mismatch throws and leaves position where it was.
        Preconditions.checkState(peekChar() == c)
        position += 1
    }

    fun readRequiredUntil(delimiter: CharMatcher): String {
        val start = position
        val section = readUntil(delimiter)
        // Rejects an empty section, where the delimiter sits at the current position. Reaching the
        // end still passes, because position then becomes -1.
        Preconditions.checkState(position != start)
        return section
    }

    fun readUntil(matcher: CharMatcher): String {
        Preconditions.checkState(hasRemaining())
        val start = position
        // Becomes -1 when no delimiter follows, which ends the input.
        position = matcher.indexIn(input, start)
        // Example: "ab,c" from 0 with a comma matcher returns "ab" and leaves position 2 on the
        // comma. Once position is -1, every later read fails its checkState.
        return if (hasRemaining()) input.substring(start, position) else input.substring(start)
    }

    fun hasRemaining(): Boolean {
        // A negative position counts as exhausted, so -1 from readUntil ends all reading.
        return position >= 0 && position < input.length
    }

    fun peekChar(): Char {
        Preconditions.checkState(hasRemaining())
        return input[position]
    }
}

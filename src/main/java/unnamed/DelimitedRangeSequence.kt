/*
 * Exposes input, start index, limit and match function as an IntRange sequence; each iterator()
 * call builds a fresh iterator over this object.
 */
package unnamed

import kotlin.text.`DelimitedRangesSequence$iterator$1`

class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = `DelimitedRangesSequence$iterator$1`(this)
}

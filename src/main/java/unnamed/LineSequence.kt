/*
 * Exposes a BufferedReader as a Sequence whose iterator reads one line per step, holding at most
 * one line ahead so hasNext can answer without losing it. Every iterator shares the same reader,
 * so a second iteration continues where the first stopped.
 */
package unnamed

import java.io.BufferedReader

class LineSequence(
    val reader: BufferedReader
) : Sequence<String> {

    // Reads the lines of the reader lazily, one per step
    public override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        override fun hasNext(): Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) {
                    // Once end of stream is seen, readLine is not called again.
                    done = true
                }
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextValue
            nextValue = null
            return answer!!
        }
    }
}

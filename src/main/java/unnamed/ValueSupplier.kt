/*
 * Produces a value on demand by kind. Kind 0 joins the entries of h.c into one text block. Any
 * other kind wraps a Sequence's iterator as a Spliterator of unknown size with characteristics 16,
 * which is Spliterator.ORDERED.
 */
package unnamed

import io.github.furstenheim.CopyDown
import java.util.Spliterators
import java.util.function.Supplier

class ValueSupplier(val source: Any, val kind: Int) : Supplier<Any> {
    override fun get(): Any = when (kind) {
        0 -> {
            val h = (source as CallHolder).value as CopyDown
            if (h.c.size > 0) {
                val builder2 = StringBuilder("\n\n")
                val c = h.c
                val sb = StringBuilder()
                val iterator = c.iterator()
                while (iterator.hasNext()) {
                    sb.append(iterator.next() as CharSequence)
                    if (iterator.hasNext()) {
                        sb.append("\n")
                    }
                }
                // Entries x and y give "\n\nx\ny\n\n", while an empty h.c returns an empty string
                // with no blank lines.
                builder2.append(sb.toString()).append("\n\n").toString()
            } else ""
        }
        else -> Spliterators.spliteratorUnknownSize((source as kotlin.sequences.Sequence<*>).iterator(), 16)
    }
}

/*
 * Represents a config node as a sequence of children whose text is the concatenation of each
 * child's e() output. Equality and hashing both go through that rendered text, so two sequences
 * with identical text compare equal even when their children differ.
 */
package unnamed;

import com.typesafe.config.parser.ConfigNode;

import java.util.Collection;
import java.util.Iterator;

public abstract class ConfigNodeSequence implements ConfigNode {
    public abstract Collection children();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ConfigNodeSequence && render().equals(((ConfigNodeSequence) obj).render());
    }

    @Override
    public final int hashCode() {
        return render().hashCode();
    }

    @Override
    public final String render() {
        StringBuilder sb = new StringBuilder();
        Iterator it = children().iterator();
        while (it.hasNext()) {
            // Every child must be a com.typesafe.config.impl.y, or the cast throws
            // ClassCastException.
            sb.append(((com.typesafe.config.impl.y) it.next()).e());
        }
        return sb.toString();
    }
}

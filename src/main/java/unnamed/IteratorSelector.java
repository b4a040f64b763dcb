/*
 * An Iterable whose iterator comes from a static holder: kind 0 gives the empty iterator and any
 * other kind gives the other one.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSelector implements Iterable {
    public final int kind;

    public IteratorSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: return EmptyIteratorHolder.ITERATOR;
            default: return IteratorHolder.ITERATOR;
        }
    }
}

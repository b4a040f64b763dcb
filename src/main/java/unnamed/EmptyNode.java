/*
 * A node that holds no children and no elements: its count is zero, child access throws, asArray
 * returns an empty array from the given generator, copyInto and forEach do nothing, and truncation
 * goes to a shared helper.
 */
package unnamed;

import java9.util.function.IntFunction;

public abstract class EmptyNode implements Node2 {
    @Override
    public Node2 getChild(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final long count() {
        return 0;
    }

    @Override
    public Node2 truncate_2(long from, long to, IntFunction intFunction) {
        // Passes this node and both bounds to the shared helper unchanged.
        return ColumnMeasurePolicyFactory.truncate(this, from, to, intFunction);
    }

    @Override
    public final Object[] asArray(IntFunction intFunction) {
        // The generator is asked for length 0, so the result is an empty array of whatever type it
        // creates.
        return (Object[]) intFunction.apply(0);
    }

    public final void copyInto(Object obj, int i) {
    }

    public final void forEach(Object obj) {
    }
}

/*
 * Live read view of a collection that applies the function to each element lazily during
 * iteration. The size, emptiness and clear operations go straight to the source collection, and
 * add is not overridden, so AbstractCollection rejects it.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class TransformedCollection extends AbstractCollection {
	public final Collection fromCollection;
	public final Function function;

	public TransformedCollection(Collection fromCollection, Function function) {
		// A null collection or function fails here with NullPointerException rather than later.
		this.fromCollection = Preconditions.checkNotNull(fromCollection);
		this.function = Preconditions.checkNotNull(function);
	}

	@Override
	public final void clear() {
		this.fromCollection.clear();
	}

	@Override
	public final boolean isEmpty() {
		return this.fromCollection.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		// The function runs again on every iteration, and remove on this iterator removes from the
		// source collection.
		return Iterators.transform(this.fromCollection.iterator(), this.function);
	}

	@Override
	public final int size() {
		// The size comes from the source collection without calling the function.
		return this.fromCollection.size();
	}
}

/*
 * Base collection that refuses changes: the six mutating methods it overrides throw
 * UnsupportedOperationException before looking at their argument, so null or empty input fails the
 * same way. They are final, so a subclass supplies only iterator() and size(), as
 * AbstractCollection requires, and cannot turn mutation back on.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> {
		@Override
		public final boolean add(E e) {
			boolean flag = java9.util.f.b;
			throw new UnsupportedOperationException();
		}

		@Override
		public final boolean addAll(Collection<? extends E> c) {
			boolean flag = java9.util.f.b;
			throw new UnsupportedOperationException();
		}

		@Override
		public final void clear() {
			boolean flag = java9.util.f.b;
			throw new UnsupportedOperationException();
		}

		@Override
		public final boolean remove(Object e) {
			boolean flag = java9.util.f.b;
			throw new UnsupportedOperationException();
		}

		@Override
		public final boolean removeAll(Collection<?> c) {
			boolean flag = java9.util.f.b;
			throw new UnsupportedOperationException();
		}

		@Override
		public final boolean retainAll(Collection<?> c) {
			boolean flag = java9.util.f.b;
			throw new UnsupportedOperationException();
		}
	}

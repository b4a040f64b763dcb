/*
 * Presents a collection as a leaf node. Counting, iteration, array copies and the spliterator all
 * read the wrapped collection directly, and truncate_2 hands the node to
 * ColumnMeasurePolicyFactory.slice.
 */
package unnamed;

import java.util.Collection;

import java9.util.Objects;
import java9.util.Spliterator;
import java9.util.Spliterators;
import java9.util.function.Consumer;
import java9.util.function.IntFunction;

/** {@link Node2} backed by a {@link Collection}; it has no children. */
public final class CollectionNode implements Node2 {

  public final Collection collection;

  public CollectionNode(Collection collection) {
    this.collection = collection;
  }

  @Override
  public Object[] asArray(IntFunction generator) {
    // The generator is asked for an array of exactly size() slots, so toArray can fill that array
    // in place.
    return collection.toArray((Object[]) generator.apply(collection.size()));
  }

  @Override
  public void copyInto(Object[] array, int offset) {
    // No bounds check: the array needs offset plus count() slots, or writing fails with
    // ArrayIndexOutOfBoundsException.
    for (Object t : collection) {
      array[offset] = t;
      offset++;
    }
  }

  @Override
  public long count() {
    return collection.size();
  }

  @Override
  public void forEach(Consumer consumer) {
    Objects.requireNonNull(consumer);
    for (Object t : collection) {
      consumer.accept(t);
    }
  }

  @Override
  public Node2 getChild(int idx) {
    // Any index throws because getChildCount reports zero children.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getChildCount() {
    return 0;
  }

  @Override
  public Spliterator spliterator() {
    return Spliterators.spliterator(collection);
  }

  @Override
  public String toString() {
    return String.format("CollectionNode[%d][%s]", collection.size(), collection);
  }

  @Override
  public Node2 truncate_2(long from, long to, IntFunction generator) {
    return ColumnMeasurePolicyFactory.slice(this, from, to, generator);
  }
}

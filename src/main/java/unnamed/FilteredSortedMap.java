/*
 * Sorted map view over an unfiltered SortedMap that shows only the entries accepted by the
 * predicate. The comparator and the head, sub and tail ranges come from the underlying map, and
 * each range is wrapped again with the same predicate. This keeps every view live over the shared
 * map.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public final class FilteredSortedMap extends FilteredMap implements SortedMap {
   public FilteredSortedMap(Map map, Predicate predicate) {
      super(map, predicate);
   }

   @Override
   public final Set createKeySet() {
      return new KeySetView(this);
   }

   @Override
   public final Comparator comparator() {
      return ((SortedMap)this.unfiltered).comparator();
   }

   @Override
   public final Object firstKey() {
      // This takes the first accepted key in sorted order; when no entry passes, next throws
      // NoSuchElementException.
      return this.keySet().iterator().next();
   }

   @Override
   public final SortedMap headMap(Object toKey) {
      return new FilteredSortedMap(((SortedMap)this.unfiltered).headMap(toKey), this.predicate);
   }

   @Override
   public final Set keySet() {
      // The cast assumes that createKeySet produced a SortedSet.
      return (SortedSet)super.keySet();
   }

   // Walks back from the last key until an entry passes the predicate.
   @Override
   public final Object lastKey() {
      Map map = this.unfiltered;
      SortedMap remaining = (SortedMap)map;

      Object key;
      while(true) {
         Object candidate = remaining.lastKey();
         key = candidate;
         // The predicate sees both the key and its value in the underlying map.
         if (this.satisfies(candidate, map.get(candidate))) {
            break;
         }

         // headMap excludes the candidate, so each pass looks at a strictly smaller key. For
         // example, with keys 1, 2, 3 where only 1 passes, the checks go 3, 2, 1 and return 1.
         // When nothing passes, lastKey on an empty head map throws NoSuchElementException.
         remaining = ((SortedMap)this.unfiltered).headMap(candidate);
      }

      return key;
   }

   @Override
   public final SortedMap subMap(Object fromKey, Object toKey) {
      return new FilteredSortedMap(((SortedMap)this.unfiltered).subMap(fromKey, toKey), this.predicate);
   }

   @Override
   public final SortedMap tailMap(Object fromKey) {
      return new FilteredSortedMap(((SortedMap)this.unfiltered).tailMap(fromKey), this.predicate);
   }
}

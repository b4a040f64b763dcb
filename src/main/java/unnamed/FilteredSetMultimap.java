/*
 * A multimap filtered by a Predicate, built on the Guava base class v0. Its removeAll,
 * replaceValues, entries and get methods narrow the superclass results to Set by casting them. c()
 * supplies a FilteredEntrySet view over this object.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.v0;

import java.util.Collection;
import java.util.Set;

public final class FilteredSetMultimap extends v0 implements SetMultimapView {
   public FilteredSetMultimap(Multimap multimap, Predicate predicate) {
      super(multimap, predicate);
   }

   @Override
   public final SetMultimap a() {
      // Casts the inherited field k, so this throws ClassCastException when k holds a multimap
      // that is not a SetMultimap.
      return (SetMultimap)this.k;
   }

   @Override
   public final Set removeAll(Object key) {
      return (Set)super.removeAll(key);
   }

   @Override
   public final Set replaceValues(Object key, Iterable values) {
      return (Set)super.replaceValues(key, values);
   }

   @Override
   public final Set entries() {
      return (Set)super.entries();
   }

   @Override
   public final Set get(Object key) {
      return (Set)super.get(key);
   }

   @Override
   public final Collection c() {
      // Returns a new FilteredEntrySet bound to this filtered view on each call, rather than a
      // cached one.
      return new FilteredEntrySet(this);
   }
}

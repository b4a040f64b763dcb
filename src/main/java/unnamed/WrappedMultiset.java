/*
 * Element-set view over the multiset w: iteration comes from the multiset's c(), and delegate()
 * returns the wrapped multiset itself, so the view reads its state directly instead of holding a
 * copy.
 */
package unnamed;

import com.google.common.collect.Multiset;
import com.google.common.collect.w;

import java.util.Iterator;

public final class WrappedMultiset extends MultisetElementSet {
   public final w multiset;

   public WrappedMultiset(w multiset) {
      this.multiset = multiset;
   }

   @Override
   public final Iterator iterator() {
      return this.multiset.c();
   }

   @Override
   public final Multiset delegate() {
      return this.multiset;
   }
}

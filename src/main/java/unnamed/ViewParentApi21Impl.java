/*
 * Static helpers that pass nested scrolling and fling events straight to the ViewParent's matching
 * onNestedFling, onNestedPreFling, onNestedPreScroll, onNestedScroll, onNestedScrollAccepted,
 * onStartNestedScroll and onStopNestedScroll methods, returning the parent's result where there is
 * one. Each body sits in its own @DoNotInline method, which tells code shrinkers such as R8 not to
 * inline it into callers. The class is abstract and holds no state, so it is used only through
 * these static calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DoNotInline;

public abstract class ViewParentApi21Impl {
   @DoNotInline
   public static boolean nestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
      return parent.onNestedFling(target, velocityX, velocityY, consumed);
   }

   @DoNotInline
   public static boolean nestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
      return parent.onNestedPreFling(target, velocityX, velocityY);
   }

   @DoNotInline
   public static void nestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed) {
      // The parent writes the distance it used into consumed, x at index 0 and y at index 1, so
      // the array must have at least two elements.
      parent.onNestedPreScroll(target, dx, dy, consumed);
   }

   @DoNotInline
   public static void nestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
      parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
   }

   @DoNotInline
   public static void nestedScrollAccepted(ViewParent parent, View child, View target, int axes) {
      parent.onNestedScrollAccepted(child, target, axes);
   }

   @DoNotInline
   public static boolean startNestedScroll(ViewParent parent, View child, View target, int axes) {
      // Returns whether the parent accepts the nested scroll; only then do the other callbacks
      // follow for that scroll.
      return parent.onStartNestedScroll(child, target, axes);
   }

   @DoNotInline
   public static void stopNestedScroll(ViewParent parent, View target) {
      parent.onStopNestedScroll(target);
   }
}

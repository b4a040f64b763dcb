/*
 * Holds a view, x and y offsets and a CallHolder in final fields, each set once by the
 * constructor.
 */
package unnamed;

import android.view.View;

public final class ViewTransition {
  public final View view;
  public final float offsetX;
  public final float offsetY;
  public final CallHolder animator;

  public ViewTransition(View view, float offsetX, float offsetY, CallHolder animator) {
    this.view = view;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.animator = animator;
  }
}

/*
 * Android TypeEvaluator for Matrix animation values; evaluate casts the start and end values to
 * Matrix, so values of any other type throw ClassCastException.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      Matrix startMatrix = (Matrix)startValue;
      Matrix endMatrix = (Matrix)endValue;
      return null;
   }
}

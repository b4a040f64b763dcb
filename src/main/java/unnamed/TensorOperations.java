/*
 * Applies a TensorFlow Lite TensorOperator to an untyped input, which must be a TensorBuffer or
 * the cast throws.
 */
package unnamed;

import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public abstract class TensorOperations {
    public static Object applyOperator(TensorOperator tensorOperator, Object input) {
        return tensorOperator.apply((TensorBuffer) input);
    }
}

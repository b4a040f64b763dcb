/*
 * Declares an ObjectEncoder for ML Kit detector-option values whose field descriptors are built
 * once in the static initializer; encode only casts its arguments and then throws, so no output
 * reaches the context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzja;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    /**
     * One shared instance, as the class holds no state.
     */
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    static {
        // Builds descriptors named detectorOptions and errorCode, passing 1 and 2 through
        // ProtoFieldUtils helpers.
        ProtoFieldUtils.attachPropertyFive(2, ProtoFieldUtils.attachPropertySixNamed(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object target) {
        zzja options = (zzja) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}

/*
 * Declares an ObjectEncoder for ML Kit error-info values, building its field descriptors once when
 * the class loads; encode only casts its arguments, so no output reaches the context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzlq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorInfoEncoder implements ObjectEncoder {
    /**
     * One shared instance, as the class holds no state.
     */
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    static {
        // Builds descriptors named errorCode and options, passing 1 and 2 through ProtoFieldUtils
        // helpers.
        ProtoFieldUtils.attachPropertyOne(2, ProtoFieldUtils.attachPropertyOneNamed(1, FieldDescriptor.builder("errorCode"), "options"));
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object target) {
        zzlq errorInfo = (zzlq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}

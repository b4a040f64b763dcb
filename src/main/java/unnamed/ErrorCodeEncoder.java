/*
 * Supplies a single shared Firebase ObjectEncoder for zzoz events. While the class loads, the
 * static block builds field descriptors through ProtoFieldUtils, starting from an "errorCode"
 * builder that receives tag 1 with the name "durationMs" and then tag 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzoz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE;

    static {
        ErrorCodeEncoder errorcodeencoder = new ErrorCodeEncoder();
        INSTANCE = errorcodeencoder;
        ProtoFieldUtils.attachPropertyOne(
            2,
            ProtoFieldUtils.attachPropertyOneNamed(1, FieldDescriptor.builder("errorCode"), "durationMs")
        );
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument must be a zzoz and the second an ObjectEncoderContext, or the casts
        // throw ClassCastException.
        zzoz event = (zzoz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

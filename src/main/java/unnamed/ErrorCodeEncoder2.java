/*
 * Singleton Firebase ObjectEncoder for zzbm values. Its static block builds an errorCode field
 * descriptor tagged 1 through FieldDescriptorHelper.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzbm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        FieldDescriptorHelper.withTag(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzbm value = (zzbm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // throw null raises a NullPointerException, so each encode call ends with it after the
        // casts.
        throw null;
    }
}

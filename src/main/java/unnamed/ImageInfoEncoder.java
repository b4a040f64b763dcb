/*
 * Firebase ObjectEncoder for zzca values, shared through INSTANCE. Its static initializer starts a
 * FieldDescriptor builder named errorCode and passes it through ProtoFieldUtils with tags 1 to 3
 * and the names imageInfo and isColdCall.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzca;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    static {
        FieldDescriptor.Builder fieldDescriptor = FieldDescriptor.builder("errorCode");
        FieldDescriptor.Builder builder = ProtoFieldUtils.attachPropertyTwoNamed(1, fieldDescriptor, "imageInfo");
        FieldDescriptor.Builder builder2 = ProtoFieldUtils.attachPropertyTwoNamed(2, builder, "isColdCall");
        ProtoFieldUtils.attachPropertyThree(3, builder2);
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        // encode requires a zzca value and an ObjectEncoderContext; any other types fail the casts
        // with ClassCastException.
        zzca value = (zzca) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

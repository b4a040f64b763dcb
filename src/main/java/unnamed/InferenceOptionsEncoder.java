/*
 * Firebase ObjectEncoder for inference options, exposed as one shared INSTANCE, whose static
 * initializer builds a chain of field descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzku;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceOptionsEncoder implements ObjectEncoder {
    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzku zzkuVar = (zzku) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The chain starts from a builder named "inferenceCommonLogEvent"; tags 1, 2 and 3 are
        // applied innermost first, with "options" and "imageInfo" passed along.
        ProtoFieldUtils.attachPropertyOne(3, ProtoFieldUtils.attachPropertyOneNamed(2, ProtoFieldUtils.attachPropertyOneNamed(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }
}

/*
 * Firebase ObjectEncoder for an inference log event, exposed as one shared INSTANCE, whose static
 * initializer builds a chain of field descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzla;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzla zzlaVar = (zzla) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The chain starts from a builder named "inferenceCommonLogEvent", and the nested calls
        // apply tags 1, 2 and 3 innermost first, passing "options" and "imageInfo" along.
        ProtoFieldUtils.attachPropertyOne(3, ProtoFieldUtils.attachPropertyOneNamed(2, ProtoFieldUtils.attachPropertyOneNamed(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }
}

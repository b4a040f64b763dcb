/*
 * Firebase ObjectEncoder with one shared instance in INSTANCE. Loading the class runs a static
 * block that builds field descriptors. encode receives the event and the encoder context as plain
 * Objects and casts them to their concrete types.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzgs;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // The descriptor builder for "inferenceCommonLogEvent" passes through nested helper calls
        // tagged 1, 2 and 3, with "options" given at tag 1 and "imageInfo" at tag 2.
        ProtoFieldUtils.attachPropertyFive(3, ProtoFieldUtils.attachPropertySixNamed(2,
                ProtoFieldUtils.attachPropertySixNamed(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzgs event = (zzgs) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

/*
 * Declares an ObjectEncoder for ML Kit face-detector options whose four named field descriptors
 * are chained together once when the class loads; encode reads nothing from its arguments beyond
 * casting them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzjm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectorOptionsEncoder implements ObjectEncoder {
    public static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

    static {
        // The chain runs innermost first: a builder for supportedFormats, then durationMs,
        // errorCode and allowManualInput attached with 1, 2 and 3, and EncoderRegistry.attachTag
        // closes it with 4.
        EncoderRegistry.attachTag(4, ProtoFieldUtils.attachPropertyFourNamed(3, ProtoFieldUtils.attachPropertyFourNamed(2, ProtoFieldUtils.attachPropertyFourNamed(1, FieldDescriptor.builder("supportedFormats"), "durationMs"), "errorCode"), "allowManualInput"));
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object target) {
        zzjm options = (zzjm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}

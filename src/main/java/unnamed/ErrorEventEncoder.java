/*
 * Encodes zzox events through the Firebase ObjectEncoder interface and exposes one shared encoder
 * in INSTANCE. When the class loads, the static block chains the vision-field helpers of
 * DescriptorTags over the names detectorOptions, errorCode and durationMs, with the numbers 1, 2
 * and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzox;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder implements ObjectEncoder {
    /**
     * One instance serves every caller, because the class has no instance fields to hold per-call
     * state.
     */
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // Builds the descriptors of the encoded fields.
        DescriptorTags.buildVisionField(3, DescriptorTags.nextVisionField(2,
                DescriptorTags.nextVisionField(1, FieldDescriptor.builder("detectorOptions"), "errorCode"), "durationMs"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzox event = (zzox) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

/*
 * Encodes zzpm events through the Firebase ObjectEncoder interface and exposes one shared encoder
 * in INSTANCE. When the class loads, the static block passes the names detectorOptions and
 * errorCode, with the numbers 1 and 2, through the DescriptorTags common-field helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzpm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    /**
     * One instance serves every caller, because the class has no instance fields and so keeps no
     * per-call state.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // Builds the descriptors of the encoded fields.
        DescriptorTags.buildCommonField(2, DescriptorTags.nextCommonField(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(final Object obj, final Object o) {
        zzpm event = (zzpm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o;
        throw null;
    }
}

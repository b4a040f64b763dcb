/*
 * Firebase ObjectEncoder for a barcode scan event, exposed as one shared INSTANCE, with a static
 * initializer that builds a chain of field descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzlf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeScanEventEncoder implements ObjectEncoder {
    public static final BarcodeScanEventEncoder INSTANCE = new BarcodeScanEventEncoder();

    static {
        // The chain starts from a builder named "callingSource", and the nested calls apply tags 1
        // to 4 innermost first, passing "supportedFormats", "durationMs" and "errorCode" along.
        ProtoFieldUtils.attachPropertyOne(4, ProtoFieldUtils.attachPropertyOneNamed(3, ProtoFieldUtils.attachPropertyOneNamed(2, ProtoFieldUtils.attachPropertyOneNamed(1, FieldDescriptor.builder("callingSource"), "supportedFormats"), "durationMs"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzlf zzlfVar = (zzlf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

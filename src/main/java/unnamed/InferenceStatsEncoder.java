/*
 * Firebase ObjectEncoder for inference statistics, exposed as one shared INSTANCE. Its two static
 * initializers run in textual order when the class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzcr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzcr zzcrVar = (zzcr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The chain starts from a builder named "logEventKey" and applies tags 1, 2 and 3
        // innermost first, passing "eventCount" and "inferenceDurationStats" along.
        ProtoFieldUtils.attachPropertyOne(3, ProtoFieldUtils.attachPropertyOneNamed(2, ProtoFieldUtils.attachPropertyOneNamed(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    static {
        // Builds the same tag-and-name chain through EncoderConfigurator on a fresh builder, after
        // the block above has run.
        EncoderConfigurator.registerDescriptor(
                3,
                EncoderConfigurator.addField(
                        2,
                        EncoderConfigurator.addField(
                                1,
                                FieldDescriptor.builder("logEventKey"),
                                "eventCount"
                        ),
                        "inferenceDurationStats"
                )
        );
    }
}

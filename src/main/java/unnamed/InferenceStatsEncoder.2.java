package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzax;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Holds no instance state, so the single INSTANCE can be shared.
 */
public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Runs once at class load, adding eventCount and then inferenceDurationStats to the
        // logEventKey descriptor before any instance can encode.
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

    @Override
    public final void encode(Object value, Object obj) {
        zzax stats = (zzax) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        throw null;
    }
}

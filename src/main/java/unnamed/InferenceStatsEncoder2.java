/*
 * Singleton Firebase ObjectEncoder. INSTANCE is created at class load before the static block
 * runs, because static initializers run in textual order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    // Field descriptors for logEventKey, eventCount and inferenceDurationStats, tagged 1 to 3.
    static {
        // The nested calls run innermost first, so the builder passes through tags 1, 2 and 3 in
        // that order, picking up the next field name at each step.
        ProtoFieldUtils.attachPropertyOne(3,
                ProtoFieldUtils.attachPropertyAndChain(2,
                        ProtoFieldUtils.attachPropertyAndChain(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                        "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        throw null;
    }
}

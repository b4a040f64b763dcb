/*
 * Firebase ObjectEncoder for a translation error record, exposed as the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslateErrorEncoder implements ObjectEncoder {
	public static final TranslateErrorEncoder INSTANCE = new TranslateErrorEncoder();

	// Field descriptors with their protobuf tags.
	static {
		// The inner call with 1 runs before the outer call with 2. The built descriptor is not
		// kept.
		EncoderFieldHelper.lastCommonField(2, EncoderFieldHelper.nextCommonField(1, FieldDescriptor.builder("language"), "errorCode"));
	}

	@Override
	public final void encode(Object value, Object context) {
		zzqy data = (zzqy)value;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
		throw null;
	}
}

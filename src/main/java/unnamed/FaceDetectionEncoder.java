/*
 * Firebase ObjectEncoder for a face-detection record, exposed as the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzqi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectionEncoder implements ObjectEncoder {
	public static final FaceDetectionEncoder INSTANCE = new FaceDetectionEncoder();

	// Field descriptors with their protobuf tags.
	static {
		// The nested calls run innermost first, with the numbers 3, 4 and 5 passed in that order.
		// The final descriptor is not stored.
		EncoderFieldHelper.lastField(5, EncoderFieldHelper.nextField(4, EncoderFieldHelper.nextField(3, FieldDescriptor.builder("languageOption"), "isUsingLegacyApi"), "sdkVersion"));
	}

	@Override
	public final void encode(Object value, Object context) {
		zzqi data = (zzqi)value;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
		throw null;
	}
}

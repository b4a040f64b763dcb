/*
 * Firebase ObjectEncoder singleton for the zzpg event; its static initializer passes the field
 * names inferenceCommonLogEvent, options, imageInfo and imageQualityScores with the numbers 1 to 4
 * to ProtoFieldUtils.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzpg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageQualityLogEncoder implements ObjectEncoder {
	
	public static final ImageQualityLogEncoder INSTANCE = new ImageQualityLogEncoder();

	static 
	{
		ProtoFieldUtils.attachPropertyOne(4, 
		ProtoFieldUtils.attachPropertyOneNamed(3, 
		ProtoFieldUtils.attachPropertyOneNamed(2, 
		ProtoFieldUtils.attachPropertyOneNamed(1, 
		FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"), "imageQualityScores"));
	}
	
	@Override
	public final void encode(Object object, Object ctx)
	{
		// Any other object type fails here with ClassCastException.
		zzpg event = (zzpg)object;
		ObjectEncoderContext context = (ObjectEncoderContext)ctx;
		
		throw null;
	}
}

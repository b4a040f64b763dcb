/*
 * Firebase ObjectEncoder singleton for the zzlt event; its static initializer builds descriptors
 * for the field names confidence and languageCode through ProtoFieldUtils and registers the result
 * with EncoderRegistry under 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzlt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdEncoder implements ObjectEncoder
{
	public static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder();
	
	static 
	{
		EncoderRegistry.register(2,
			ProtoFieldUtils.attachPropertyFourNamed(1,
				FieldDescriptor.builder("confidence"), "languageCode"));
	}
	
	@Override
	public final void encode(Object object, Object ctx)
	{
		zzlt event = (zzlt)object;
		ObjectEncoderContext context = (ObjectEncoderContext)ctx;
		
		throw null;
	}
}

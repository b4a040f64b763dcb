/*
 * Firebase ObjectEncoder singleton for the zzoq event; its static initializer passes the field
 * names errorCode and durationMs with the numbers 1 and 2 to ProtoFieldUtils.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzoq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder2 implements ObjectEncoder 
{
	public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

	static 
	{
		ProtoFieldUtils.attachPropertyOne(2,
		ProtoFieldUtils.attachPropertyOneNamed(1, FieldDescriptor.builder("errorCode"), "durationMs"));
	}
	@Override
	public final void encode(Object object, Object ctx)
	{
		// Any other object type fails here with ClassCastException.
		zzoq event = (zzoq)object;
		ObjectEncoderContext context = (ObjectEncoderContext)ctx;
		
		throw null;
	}
}

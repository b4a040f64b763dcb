/*
 * Resolves a protobuf enum number to its FieldBehavior constant through FieldBehavior.forNumber.
 */
package unnamed;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorValueMap implements Internal.EnumLiteMap 
{
	@Override
	public final Internal.EnumLite findValueByNumber(int number)
	{
		return FieldBehavior.forNumber(number);
	}
}

/*
 * Supplies a single shared Firebase ObjectEncoder for zzmy events. Its static block registers the
 * field descriptors once, when the class loads, and encode expects a zzmy value together with an
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzmy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageEncoder implements ObjectEncoder {

  public static final LanguageEncoder INSTANCE = new LanguageEncoder();

  static {
    // The nested calls run innermost first. Starting from a "language" descriptor builder, tag 1
    // is attached with the name "durationMs", then tag 2 with "errorCode", and finally tag 3
    // through EncoderRegistry.
    EncoderRegistry.attachProperty(
        3,
        ProtoFieldUtils.attachPropertyFourNamed(
            2,
            ProtoFieldUtils.attachPropertyFourNamed(
                1,
                FieldDescriptor.builder("language"),
                "durationMs"),
            "errorCode"));
  }

  @Override
  public final void encode(Object value, Object obj) {
    zzmy event = (zzmy) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
    throw null;
  }
}

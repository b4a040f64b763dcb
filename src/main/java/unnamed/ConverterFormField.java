/*
 * Adds one form field to a request builder from a value, turning the value into text with a
 * Retrofit Converter and passing the encoded flag along.
 */
package unnamed;

import java.io.IOException;

import retrofit2.Converter;

public final class ConverterFormField extends IteratorHolder {
    public final boolean encoded;
    public final Converter valueConverter;

    public ConverterFormField(Converter converter, boolean z) {
        this.valueConverter = converter;
        this.encoded = z;
    }

    @Override
    public final void apply(FormRequestBuilder formRequestBuilder, Object obj) throws IOException {
        // Null values add no field.
        if (obj == null) {
            return;
        }
        formRequestBuilder.addFormField((String) this.valueConverter.convert(obj), null, this.encoded);
    }
}

/*
 * Presents a map entry whose stored value is a protobuf LazyField as if it held the parsed
 * message: keys pass through, reads unwrap the lazy field, and writes replace the message inside
 * it.
 */
package unnamed;

import com.google.protobuf.LazyField;
import com.google.protobuf.MessageLite;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    /**
     * Must be set before any method runs, and its value must be a LazyField or null.
     */
    public Map.Entry entry;

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField lazyField = (LazyField) this.entry.getValue();
        // A missing lazy field reads as null instead of failing.
        if (lazyField == null) {
            return null;
        }
        return lazyField.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        if (value instanceof MessageLite) {
            // Values that are not messages are refused; null also ends at the exception, since
            // instanceof is false for null.
            return ((LazyField) this.entry.getValue()).setValue((MessageLite) value);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}

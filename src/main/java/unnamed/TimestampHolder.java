/*
 * Immutable holder for a single long value.
 */
package unnamed;

public final class TimestampHolder {
    public final long value;

    public TimestampHolder(long value) {
        this.value = value;
    }
}

/*
 * Parses a run of decimal digits, optionally led by one sign, and saves the result as a single int
 * field in a Joda-Time DateTimeParserBucket. parseInto scans from the given position up to
 * maxDigits digits and returns the index just after them. When nothing matches it returns the
 * complement of the start position.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.format.DateTimeParserBucket;

public abstract class DateTimeNumberParser implements DateTimeParserPart, DateTimePrinterPart {
    /**
     * When false, a leading '+' or '-' breaks the scan at once with length 0, so signed input
     * fails to match.
     */
    public final boolean allowSign;
    public final DateTimeFieldType fieldType;
    /**
     * Cap on digits read; a sign does not count toward it, and estimateParsedLength reports it
     * unchanged.
     */
    public final int maxDigits;

    public DateTimeNumberParser(DateTimeFieldType fieldType, int maxDigits, boolean allowSign) {
        this.fieldType = fieldType;
        this.maxDigits = maxDigits;
        this.allowSign = allowSign;
    }

    @Override
    public int parseInto(DateTimeParserBucket dateTimeParserBucket, CharSequence charSequence, int position) {
        int remaining = charSequence.length() - position;
        // The scan never passes the end of the text; at the very end, limit is 0 and the method
        // returns ~position.
        int limit = Math.min(this.maxDigits, remaining);
        int length = 0;
        boolean negative = false;
        boolean positive = false;
        while (length < limit) {
            int index = position + length;
            char c = charSequence.charAt(index);
            // A sign is taken only as the first character and only when a digit follows inside the
            // limit; otherwise control reaches the break with length 0.
            if (length == 0 && (c == '-' || c == '+') && this.allowSign) {
                negative = c == '-';
                positive = c == '+';
                int next = length + 1;
                if (next < limit) {
                    char following = charSequence.charAt(index + 1);
                    if (following >= '0' && following <= '9') {
                        // the sign does not count towards the digit limit
                        limit = Math.min(limit + 1, charSequence.length() - position);
                        length = next;
                        continue;
                    }
                }
            } else if (c >= '0' && c <= '9') {
                length++;
                continue;
            }
            break;
        }
        if (length == 0) {
            // The bitwise complement of position is always negative, so callers can tell failure
            // from an end index.
            return ~position;
        }
        int end;
        int value;
        // Nine or more characters, sign included, go through Integer.parseInt, which throws
        // NumberFormatException outside the int range; a '+' is skipped, a '-' is passed along.
        if (length >= 9) {
            if (positive) {
                end = position + length;
                value = Integer.parseInt(charSequence.subSequence(position + 1, end).toString());
            } else {
                end = position + length;
                value = Integer.parseInt(charSequence.subSequence(position, end).toString());
            }
        } else {
            int start;
            if (!negative && !positive) {
                start = position;
            } else {
                start = position + 1;
            }
            // Example: "-42" at position 0 with maxDigits 2: the sign raises limit to 3, length
            // ends at 3, start is 1, digits goes 4 then 42, value is -42, and 3 is returned.
            int index = start + 1;
            int digits;
            try {
                digits = charSequence.charAt(start) - '0';
                end = position + length;
            } catch (StringIndexOutOfBoundsException e) {
                return ~position;
            }
            for (; index < end; index++) {
                // digits * 10 + next digit
                digits = charSequence.charAt(index) + ((digits << 3) + (digits << 1)) - '0';
            }
            value = negative ? -digits : digits;
        }
        // The bucket is written only on success; both failure returns leave it untouched.
        dateTimeParserBucket.saveField(this.fieldType, value);
        return end;
    }

    @Override
    public final int estimateParsedLength() {
        return this.maxDigits;
    }
}

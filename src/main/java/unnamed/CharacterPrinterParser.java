/*
 * Parses and prints a single fixed character as part of a Joda-Time formatter. Both length
 * estimates are 1. Both print paths append the literal whatever partial, instant, chronology, zone
 * or locale is passed in.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeParserBucket;

public final class CharacterPrinterParser implements DateTimeParserPart, DateTimePrinterPart {
	public final char literal;

	public CharacterPrinterParser(char c) {
		this.literal = c;
	}

	@Override
	public final int estimateParsedLength() {
		return 1;
	}

	@Override
	public final int estimatePrintedLength() {
		return 1;
	}

	// Matches the literal case-insensitively; returns the complement of the position on failure.
	@Override
	public final int parseInto(DateTimeParserBucket dateTimeParserBucket, CharSequence charSequence, int i) {
		// At or past the end of input the parse fails; for example, i = 4 on a 4-character string
		// returns ~4, which is -5.
		if (i >= charSequence.length()) {
			return ~i;
		}
		char charAt = charSequence.charAt(i);
		char c = this.literal;
		if (charAt != c) {
			char upperCase = Character.toUpperCase(charAt);
			char upperCase2 = Character.toUpperCase(c);
			// Checking the upper-case forms and then their lower-case forms also accepts letters
			// whose upper cases differ but whose lower cases agree. For example, literal 'T' with
			// input 't' matches on the upper-case check and returns i + 1.
			if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
				return ~i;
			}
		}
		return i + 1;
	}

	@Override
	public final void printTo(Appendable appendable, ReadablePartial readablePartial, Locale locale) throws IOException {
		appendable.append(this.literal);
	}

	@Override
	public final void printTo(Appendable appendable, long j, Chronology chronology, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
		appendable.append(this.literal);
	}
}

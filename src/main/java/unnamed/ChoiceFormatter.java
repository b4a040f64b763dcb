/*
 * Supplies affix text for Joda-Time period fields in one of two modes fixed at construction, and
 * every public method switches on variant to reach the matching behavior. In the regex mode,
 * printing picks the text paired with the first pattern that matches the field value's decimal
 * form, while parsing and scanning look for any of the texts case-insensitively in LENGTH_ORDER
 * order. In the composite mode each method delegates to the prefix formatter and then the suffix
 * formatter, and a position returned by one feeds the next. Failures in parse and scan are
 * reported as the bitwise complement of the start position, which is negative for any non-negative
 * start.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Pattern;

import org.joda.time.format.PeriodFormatterBuilder;

// Variant 0 picks a text by regular expression match, variant 1 joins a prefix and a suffix affix.
public final class ChoiceFormatter extends AffixFormatter {
    /**
     * Regex mode: a copy of the texts sorted with LENGTH_ORDER, used by parse and scan; composite
     * mode: the prefix formatter.
     */
    public final Object first;
    /**
     * Regex mode: the compiled patterns, parallel to values; composite mode: the suffix formatter.
     */
    public final Object second;
    /**
     * Regex mode: the texts in caller order, indexed by pattern index; composite mode: every
     * distinct prefix-plus-suffix concatenation.
     */
    public final String[] values;
    public final int variant;
    public static final LengthDescComparator LENGTH_ORDER = new LengthDescComparator(14);

    /**
     * regExs[i] pairs with texts[i]; for printing to find a text, texts needs at least as many
     * entries as regExs.
     */
    public ChoiceFormatter(String[] regExs, String[] texts) {
        this.variant = 0;
        // The texts are cloned, so later changes to the caller's array do not alter output.
        this.values = (String[]) texts.clone();
        Pattern[] regexPats = new Pattern[regExs.length];
        this.second = regexPats;
        for (int i = 0; i < regExs.length; i++) {
            // Compiled patterns are memoized in a shared map keyed by regex string; putIfAbsent
            // lets two threads compile the same regex without conflict, each simply using its own
            // copy.
            ConcurrentHashMap cache = PeriodFormatterBuilder.j;
            Pattern pattern = (Pattern) cache.get(regExs[i]);
            if (pattern == null) {
                pattern = Pattern.compile(regExs[i]);
                cache.putIfAbsent(regExs[i], pattern);
            }
            regexPats[i] = pattern;
        }
        // A separately ordered copy is kept so parse and scan can try texts in LENGTH_ORDER while
        // values keeps the order that lines up with the patterns.
        this.first = (String[]) this.values.clone();
        Arrays.sort((String[]) this.first, LENGTH_ORDER);
    }

    // Index of the first pattern matching the value, or the last index if none matches.
    public int indexOfMatch(int i) {
        // The value is tested as its decimal string with matches(), which needs the whole string
        // to fit: for i = 12 the pattern 1 fails and 1\d passes.
        String pluralText = String.valueOf(i);
        int idx = 0;
        while (true) {
            Object obj = this.second;
            if (idx < ((Pattern[]) obj).length) {
                if (((Pattern[]) obj)[idx].matcher(pluralText).matches()) {
                    return idx;
                }
                idx++;
            } else {
                // With no match the last index is returned, so the last text acts as the default;
                // with zero patterns this gives -1.
                return ((Pattern[]) obj).length - 1;
            }
        }
    }

    /**
     * Precomputes the cross product of prefix and suffix affixes: for prefixes {a, b} and suffix
     * {x} it holds ax and bx, with duplicates dropped by the set and no guaranteed order.
     */
    public ChoiceFormatter(AffixFormatter prefix, AffixFormatter suffix) {
        this.variant = 1;
        this.first = prefix;
        this.second = suffix;
        HashSet<String> set = new HashSet<>();
        String[] prefixValues = prefix.getAffixes();
        for (String prefixVal : prefixValues) {
            String[] suffixValues = ((AffixFormatter) this.second).getAffixes();
            int valuesCount = suffixValues.length;
            for (int i = 0; i < valuesCount; i++) {
                set.add(prefixVal + suffixValues[i]);
            }
        }
        this.values = (String[]) set.toArray(new String[set.size()]);
    }

    @Override
    public final int calculatePrintedLength(int i) {
        switch (this.variant) {
            case 0:
                // This is the length of exactly the text printTo would write for the same value.
                return this.values[indexOfMatch(i)].length();
            default:
                // The sum matches the composite output, which is the prefix text followed by the
                // suffix text.
                return ((AffixFormatter) this.first).calculatePrintedLength(i) + ((AffixFormatter) this.second).calculatePrintedLength(i);
        }
    }

    @Override
    public final String[] getAffixes() {
        switch (this.variant) {
            case 0:
                // A fresh clone each time keeps callers from overwriting or reordering the stored
                // texts.
                return (String[]) this.values.clone();
            default:
                return (String[]) this.values.clone();
        }
    }

    @Override
    public final int parse(int i, String str) {
        switch (this.variant) {
            case 0:
                // Each text is tried at position i ignoring case; the first that matches and for
                // which matchesOtherAffix returns false yields the index just past it, e.g. i = 3
                // with match days returns 7.
                for (String match : (String[]) this.first) {
                    if (str.regionMatches(true, i, match, 0, match.length()) && !matchesOtherAffix(match.length(), i, str)) {
                        return match.length() + i;
                    }
                }
                // No text fits: ~i, e.g. -4 for i = 3, so the caller sees a negative value and can
                // still recover the start.
                return i ^ (-1);
            default:
                // The prefix must parse first and the suffix continues from where it ended; a
                // negative result from the prefix is returned unchanged.
                int position = ((AffixFormatter) this.first).parse(i, str);
                if (position >= 0) {
                    position = ((AffixFormatter) this.second).parse(position, str);
                    if (position >= 0 && matchesOtherAffix(parse(position, str) - position, i, str)) {
                        position = i ^ (-1);
                    }
                }
                return position;
        }
    }

    @Override
    public final void printTo(Writer out, int isPositive) throws IOException {
        switch (this.variant) {
            case 0:
                // Writes the text whose pattern first matches the value, or the last text if none
                // does.
                out.write(this.values[indexOfMatch(isPositive)]);
                return;
            default:
                ((AffixFormatter) this.first).printTo(out, isPositive);
                ((AffixFormatter) this.second).printTo(out, isPositive);
                return;
        }
    }

    @Override
    public final void appendTo(StringBuffer buf, int isPositive) {
        switch (this.variant) {
            case 0:
                // Same selection as printTo, appended to a StringBuffer instead of written to a
                // Writer.
                buf.append(this.values[indexOfMatch(isPositive)]);
                return;
            default:
                ((AffixFormatter) this.first).appendTo(buf, isPositive);
                ((AffixFormatter) this.second).appendTo(buf, isPositive);
                return;
        }
    }

    @Override
    public final int scan(int i, String str) {
        switch (this.variant) {
            case 0:
                // Every position from i to the end of str is tried; unlike parse, the result is
                // where a text starts, not where it ends.
                int limit = str.length();
                for (int position = i; position < limit; position++) {
                    for (String match : (String[]) this.first) {
                        if (str.regionMatches(true, position, match, 0, match.length()) && !matchesOtherAffix(match.length(), position, str)) {
                            return position;
                        }
                    }
                }
                // ~i when no position from i onward holds any text.
                return i ^ (-1);
            default:
                AffixFormatter prefix = (AffixFormatter) this.first;
                // Finds the prefix, parses past it, then scans for the suffix starting after the
                // prefix.
                int prefixStart = prefix.scan(i, str);
                if (prefixStart >= 0) {
                    int afterPrefix = prefix.parse(prefixStart, str);
                    AffixFormatter suffix = (AffixFormatter) this.second;
                    int suffixStart = suffix.scan(afterPrefix, str);
                    if (suffixStart < 0 || !matchesOtherAffix(suffix.parse(suffixStart, str) - prefixStart, i, str)) {
                        return prefixStart > 0 ? prefixStart : suffixStart;
                    }
                }
                return i ^ (-1);
        }
    }
}

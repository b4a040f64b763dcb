/*
 * Matches characters against sorted, disjoint, inclusive ranges given as parallel start and end
 * arrays. The constructor checks the layout and keeps the arrays it was handed. Lookups
 * binary-search the starts and then check one end.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class RangeCharMatcher extends CharMatcher {
    public final String description;
    public final char[] rangeStarts;
    public final char[] rangeEnds;

    public RangeCharMatcher(String description, char[] rangeStarts, char[] rangeEnds) {
        this.description = description;
        this.rangeStarts = rangeStarts;
        this.rangeEnds = rangeEnds;
        // Requires equal lengths, start <= end in each range, and each end strictly below the next
        // start. Binary search in matches depends on that order. Empty arrays pass, and the
        // resulting matcher matches nothing.
        Preconditions.checkArgument(rangeStarts.length == rangeEnds.length);
        int i = 0;
        while (i < rangeStarts.length) {
            Preconditions.checkArgument(rangeStarts[i] <= rangeEnds[i]);
            int i2 = i + 1;
            if (i2 < rangeStarts.length) {
                Preconditions.checkArgument(rangeEnds[i] < rangeStarts[i2]);
            }
            i = i2;
        }
    }

    @Override // com.google.common.base.CharMatcher
    public final boolean matches(char c) {
        int binarySearch = Arrays.binarySearch(this.rangeStarts, c);
        if (binarySearch >= 0) {
            return true;
        }
        // A miss gives the insertion point, and one less is the last range starting below c.
        // Example: starts {'0','a'} and ends {'9','f'} with c = 'c' give -3, so i = 1, and 'c' <=
        // 'f' matches. For c = '/', i is -1, so there is no match.
        int i = (~binarySearch) - 1;
        return i >= 0 && c <= this.rangeEnds[i];
    }

    @Override // com.google.common.base.CharMatcher
    public final String toString() {
        return this.description;
    }
}

/*
 * Checks up to four comparisons between the bound fields against a bitmask held in flags. Each
 * group of three bits says which outcomes are allowed, and the relation holds only when every
 * group that has a bit set accepts its comparison.
 */
package unnamed;

public final class AlignmentChecker {
    public int flags;
    public int leftBound;
    public int topBound;
    public int rightBound;
    public int bottomBound;

    public final boolean matchesRelation() {
        int i = flags;
        // Within each group, bit 1 accepts greater, bit 2 equal and bit 4 less, and a zero group
        // skips that comparison. The groups at shifts 4, 8 and 12 compare rightBound with
        // topBound, bottomBound with leftBound, and bottomBound with topBound. Example: flags 2
        // passes only when rightBound equals leftBound.
        if ((i & 7) != 0
            && (i & (rightBound > leftBound ? 1 : rightBound == leftBound ? 2 : 4)) == 0) {
            return false;
        }
        if ((i & 112) != 0
            && (i & (rightBound > topBound ? 1 : rightBound == topBound ? 2 : 4) << 4) == 0) {
            return false;
        }
        if ((i & 1792) != 0
            && (i & (bottomBound > leftBound ? 1 : bottomBound == leftBound ? 2 : 4) << 8) == 0) {
            return false;
        }
        if ((i & 28672) != 0) {
            return (i & (bottomBound > topBound ? 1 : bottomBound == topBound ? 2 : 4) << 12) != 0;
        }
        return true;
    }
}

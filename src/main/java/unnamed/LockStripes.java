/*
 * Striped lock base that maps each key to a stripe index by spreading the key's hash and then
 * masking it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;
import com.google.common.util.concurrent.Striped;

import java.math.RoundingMode;

public abstract class LockStripes extends Striped<Object> {
    public final int mask;

    public LockStripes(int stripes) {
        Preconditions.checkArgument(stripes > 0, "Stripes must be positive");
        // The mask is the next power of two at or above stripes, minus one: 5 gives 7 and 1 gives
        // 0. Above 2^30 the mask is -1, which keeps every bit.
        int lowerPower = stripes > 1073741824 ? -1 : (1 << IntMath.log2(stripes, RoundingMode.CEILING)) - 1;
        this.mask = lowerPower;
    }

    @Override
    public final int indexFor(Object key) {
        // spread the hash bits before masking to the stripe count
        int hash = key.hashCode();
        int spread = hash ^ (hash >>> 20 ^ hash >>> 12);
        return (spread >>> 4 ^ (spread >>> 7 ^ spread)) & this.mask;
    }

    @Override
    public final Object get(Object key) {
        return getAt(indexFor(key));
    }
}

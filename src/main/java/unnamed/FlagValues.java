package unnamed;

import java.util.function.IntFunction;

/**
 * The id-to-name mapping that LinearLayoutProperties hands to PropertyMapper's mapIntFlag and
 * mapIntEnum; no file of the tree declares it, so it is written from that caller.
 */
public interface FlagValues extends IntFunction {
}

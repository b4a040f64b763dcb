/*
 * Static helper that returns a mutable copy of an IntList with the given capacity.
 */
package unnamed;

import com.google.protobuf.Internal;

public abstract class ProtobufLists {
    public static Internal.ProtobufList mutableCopyWithCapacity(Internal.IntList intList, int capacity) {
        return intList.mutableCopyWithCapacity_2(capacity);
    }
}

package unnamed;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The two schema-check helpers that RoomSchemaOpenDelegate calls. ProtoFieldUtils.kt holds the
 * same pair (putColumnAndNewSet, concatTableInfos) among outlined library code that does not build
 * here, so they stand here under the names the delegate uses.
 */
public final class ProtoFieldUtils {
    private ProtoFieldUtils() {
    }

    /**
     * The column replaces any existing entry with the same name. A negative capacity makes HashSet
     * throw IllegalArgumentException.
     */
    public static <T> HashSet<T> putColumnAndNewHashSet(HashMap<String, TableInfo.Column> map, String name, TableInfo.Column column, int capacity) {
        map.put(name, column);
        return new HashSet<>(capacity);
    }

    /**
     * Null arguments appear as "null" in the result.
     */
    public static String concatTableInfos(String prefix, TableInfo info, String separator, TableInfo other) {
        return new StringBuilder(prefix).append(info).append(separator).append(other).toString();
    }
}

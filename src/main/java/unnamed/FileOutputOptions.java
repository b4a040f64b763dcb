/*
 * Immutable value object for a recording output to a file: a size limit, a duration limit in
 * milliseconds, an optional location and the target file. Equality and hashing cover all four
 * fields, so instances built from equal values act alike as map keys.
 */
package unnamed;

import android.location.Location;

import java.io.File;

public final class FileOutputOptions extends TopicOperations {
    public final File file;
    public final long fileSizeLimit;
    public final Location location;
    public final long durationLimitMillis;

    /**
     * Arguments come in the order size limit, duration limit, location, file, which differs from
     * the field declaration order.
     */
    public FileOutputOptions(long j, long j2, Location location, File file) {
        this.fileSizeLimit = j;
        this.durationLimitMillis = j2;
        this.location = location;
        this.file = file;
    }

    @Override
    public final long durationLimitMillis() {
        return this.durationLimitMillis;
    }

    @Override
    public final long fileSizeLimit() {
        return this.fileSizeLimit;
    }

    @Override
    public final Location location() {
        return this.location;
    }

    @Override
    public final String toString() {
        return "FileOutputOptionsInternal{fileSizeLimit=" + this.fileSizeLimit + ", durationLimitMillis=" + this.durationLimitMillis + ", location=" + this.location + ", file=" + this.file + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FileOutputOptions) {
            FileOutputOptions fileOutputOptions = (FileOutputOptions) obj;
            if (this.fileSizeLimit == fileOutputOptions.fileSizeLimit && this.durationLimitMillis == fileOutputOptions.durationLimitMillis) {
                Location location = this.location;
                // A null location equals only another null location; file is compared with equals
                // directly, so it must be non-null.
                if (location == null ? fileOutputOptions.location == null : location.equals(fileOutputOptions.location)) {
                    if (this.file.equals(fileOutputOptions.file)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.fileSizeLimit;
        long j2 = this.durationLimitMillis;
        Location location = this.location;
        // Each long is folded to an int by xoring its high half into its low half: 2^32 + 5
        // becomes 4, because the high 1 flips bit 0 of 5 and the cast drops the upper bits. Each
        // field is then mixed in with the multiplier 1000003.
        return ((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ (int) (j2 ^ (j2 >>> 32))) * 1000003
                ^ (location == null ? 0 : location.hashCode())) * 1000003 ^ this.file.hashCode();
    }
}

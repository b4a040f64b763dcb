/*
 * Abstract FileStoreBase subtype that only passes rootDir to its superclass constructor.
 */
package unnamed

import java.io.File

abstract class RootDirCache(
    rootDir: File
) : FileStoreBase(
    rootDir
)

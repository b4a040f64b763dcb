package unnamed

/**
 * A [ReadResult] that holds the exception thrown while reading.
 */
class ReadError(
    @JvmField val readException: Throwable
) : ReadResult()

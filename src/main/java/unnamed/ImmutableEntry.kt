package unnamed

/**
 * Read-only map entry; setting the value is not supported.
 */
class ImmutableEntry(
    override val key: Any?,
    override val value: Any?
) : Map.Entry<Any?, Any?>

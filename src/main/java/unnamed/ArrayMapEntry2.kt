package unnamed

/**
 * Mutable map entry backed by parallel key and value arrays at [index].
 */
class ArrayMapEntry2(
    val keys: Array<Any?>,
    val values: Array<Any?>,
    val index: Int
) : MutableMap.MutableEntry<Any?, Any?> {

    override val key: Any?
        get() = keys[index]

    override val value: Any?
        get() = values[index]

    /**
     * Writes straight into the shared values array, so the backing map sees the change; the
     * previous value is returned.
     */
    override fun setValue(newValue: Any?): Any? {
        val oldValue = values[index]
        values[index] = newValue
        return oldValue
    }
}

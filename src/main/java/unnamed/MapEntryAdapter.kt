/*
 * Serves as a map entry whose behaviour depends on its kind. Kind 1 compares, hashes and prints by
 * key and value, while other kinds keep Object's identity-based versions. Kind 0 cannot have its
 * value replaced.
 */
package unnamed

class MapEntryAdapter(
  private val kind: Int,
  override val key: Any?,
  private var currentValue: Any?,
) : MutableMap.MutableEntry<Any?, Any?> {

  override val value: Any?
    get() = currentValue

  override fun equals(other: Any?): Boolean = when (kind) {
    // Any Map.Entry with equal key and value matches, whatever its class.
    1 -> other is Map.Entry<*, *> && other.key == key && other.value == currentValue
    else -> super.equals(other)
  }

  override fun hashCode(): Int = when (kind) {
    1 -> {
      // Kind 1 needs a non-null key and value here, or this throws NullPointerException. For
      // example, a key hash of 3 and a value hash of 4 give 534.
      val result = key!!.hashCode() + 527
      currentValue!!.hashCode() + result
    }
    else -> super.hashCode()
  }

  override fun setValue(newValue: Any?): Any? {
    // Any kind other than 0 swaps in the new value and returns the old one.
    if (kind != 0) {
      val previous = currentValue
      currentValue = newValue
      return previous
    } else {
      throw UnsupportedOperationException()
    }
  }

  override fun toString(): String = when (kind) {
    1 -> "$key=$currentValue"
    else -> super.toString()
  }
}

/*
 * Wraps a mutable map, forwarding map operations to it, and derives fallback values for absent
 * keys without storing them.
 */
package unnamed

internal class DefaultValueMap<K : Any, V>(override val map: MutableMap<K, V>, private val default: (K) -> V) :
  MutableMap<K, V> by map,
  MapWithDefault<K, V> {
  /**
   * A key present with a null value returns null rather than the default.
   */
  override fun getWithDefault(key: K) = map.get(key) ?: if (map.containsKey(key)) null as V else default(key)

  override fun equals(other: Any?): Boolean = map.equals(other)

  override fun hashCode(): Int = map.hashCode()

  override fun toString(): String = map.toString()
}

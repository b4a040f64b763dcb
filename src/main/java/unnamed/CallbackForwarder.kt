/*
 * Adapts a receiver-style callback into a plain one-argument function by calling it with the
 * argument as receiver; every kind behaves the same.
 */
package unnamed

class CallbackForwarder<T>(callback: T.() -> Unit, @JvmField val kind: Int) : Function1<T, Unit> {
    @JvmField
    val callback = callback
    override fun invoke(p1: T) {
        when (kind) {
            0 -> callback(p1)
            1 -> callback(p1)
            else -> callback(p1)
        }
    }
}

/*
 * Invokes callback with false for kinds 1 and 3, and with true for every other kind.
 */
package unnamed

class BooleanCallbackInvoker(val callback: (Boolean) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(true)
            1 -> callback(false)
            2 -> callback(true)
            3 -> callback(false)
            else -> callback(true)
        }
    }
}

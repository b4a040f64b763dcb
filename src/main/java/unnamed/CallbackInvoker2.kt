/*
 * Adapts a no-argument callback into a function value that also carries an opcode.
 */
package unnamed

// Every variant only forwards to the wrapped callback.
class CallbackInvoker2(@JvmField val callback: () -> Unit, @JvmField val opcode: Int) : () -> Unit {
    override fun invoke() {
        // The opcode never changes the outcome. Values 0 to 28, and any other value including
        // negatives, each call callback exactly once, so whatever callback throws reaches the
        // caller of invoke unchanged.
        when (opcode) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            3 -> callback()
            4 -> callback()
            5 -> callback()
            6 -> callback()
            7 -> callback()
            8 -> callback()
            9 -> callback()
            10 -> callback()
            11 -> callback()
            12 -> callback()
            13 -> callback()
            14 -> callback()
            15 -> callback()
            16 -> callback()
            17 -> callback()
            18 -> callback()
            19 -> callback()
            20 -> callback()
            21 -> callback()
            22 -> callback()
            23 -> callback()
            24 -> callback()
            25 -> callback()
            26 -> callback()
            27 -> callback()
            28 -> callback()
            else -> callback()
        }
    }
}

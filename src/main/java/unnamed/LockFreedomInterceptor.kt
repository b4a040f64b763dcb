/*
 * Hooks the atomicfu interceptor callbacks for reference, int and long atomics. These cover after
 * read-modify-write, after set and before update, and each callback calls environment.step()
 * exactly once, ignoring the values it receives.
 */
package unnamed

import kotlinx.atomicfu.AtomicInt
import kotlinx.atomicfu.AtomicLong
import kotlinx.atomicfu.AtomicOperationInterceptor
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.LockFreedomTestEnvironment

class LockFreedomInterceptor(
    val environment: LockFreedomTestEnvironment
) : AtomicOperationInterceptor() {

    override fun afterRMW(ref: AtomicRef<*>, oldValue: Any?, newValue: Any?) {
        environment.step()
    }

    override fun afterSet(ref: AtomicRef<*>, value: Any?) {
        environment.step()
    }

    override fun beforeUpdate(ref: AtomicRef<*>) {
        environment.step()
    }

    /**
     * The text names the environment, not the interceptor, and shows its n value, for example
     * "LockFreedomTestEnvironment(4)" when n is 4.
     */
    override fun toString(): String = "LockFreedomTestEnvironment(" + environment.n + ")"

    override fun afterRMW(ref: AtomicInt, oldValue: Int, newValue: Int) {
        environment.step()
    }

    override fun afterSet(ref: AtomicInt, value: Int) {
        environment.step()
    }

    override fun beforeUpdate(ref: AtomicInt) {
        environment.step()
    }

    override fun afterRMW(ref: AtomicLong, oldValue: Long, newValue: Long) {
        environment.step()
    }

    override fun afterSet(ref: AtomicLong, value: Long) {
        environment.step()
    }

    override fun beforeUpdate(ref: AtomicLong) {
        environment.step()
    }
}

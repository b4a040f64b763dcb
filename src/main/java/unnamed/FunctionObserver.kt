/*
 * Wraps a one-argument function as a LiveData Observer that calls the function with each changed
 * value, and exposes that same function as its FunctionAdapter delegate. Equality and hashing both
 * go through the function, so two wrappers of one function are equal whatever their kind. The
 * constructors set kind to 3, 4 or 6, and every branch on kind ends in the same call.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(@JvmField val function: (T) -> Unit, @JvmField val kind: Int) : Observer<T>, FunctionAdapter {
    /**
     * The cast to a function type fails with ClassCastException at run time unless the argument is
     * a one-argument function, but T itself is never checked.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(function: DispatchLambda) : this(function as (T) -> Unit, 4)

    // The byte only tells this constructor apart from the one above.
    @Suppress("UNCHECKED_CAST")
    constructor(function: DispatchLambda, marker: Byte) : this(function as (T) -> Unit, 6)

    @Suppress("UNCHECKED_CAST")
    constructor(function: ObservedValueHandler) : this(function as (T) -> Unit, 3)

    /**
     * Matches any object that is both an Observer and a FunctionAdapter, not only this class, and
     * compares delegates with the function's own equals; null or any other type gives false.
     */
    override operator fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.functionDelegate
                } else {
                    false
                }
            }

            1 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.functionDelegate
                } else {
                    false
                }
            }

            2 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.functionDelegate
                } else {
                    false
                }
            }

            // functionDelegate returns function for every kind, so these branches compare the same
            // value as the branches that use function directly.
            3 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    functionDelegate == other.functionDelegate
                } else {
                    false
                }
            }

            4 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    functionDelegate == other.functionDelegate
                } else {
                    false
                }
            }

            5 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.functionDelegate
                } else {
                    false
                }
            }

            6 -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    functionDelegate == other.functionDelegate
                } else {
                    false
                }
            }

            else -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.functionDelegate
                } else {
                    false
                }
            }
        }
    }

    /**
     * Hands out the wrapped function itself for every kind; equals on other adapters compares
     * against this value.
     */
    override val functionDelegate: Function<*>
        get() =
            when (kind) {
                0 -> function
                1 -> function
                2 -> function
                3 -> function
                4 -> function
                5 -> function
                6 -> function
                else -> function
            }

    /**
     * Every branch hashes the same function, so observers that are equal under equals also get
     * equal hashes.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            3 -> functionDelegate.hashCode()
            4 -> functionDelegate.hashCode()
            5 -> function.hashCode()
            6 -> functionDelegate.hashCode()
            else -> function.hashCode()
        }

    /**
     * Calls the function synchronously on the thread that delivers the change, and lets any
     * exception it throws propagate to that caller.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                function.invoke(value)
            }

            1 -> {
                function.invoke(value)
            }

            2 -> {
                function.invoke(value)
            }

            3 -> {
                function.invoke(value)
            }

            4 -> {
                function.invoke(value)
            }

            5 -> {
                function.invoke(value)
            }

            6 -> {
                function.invoke(value)
            }

            else -> {
                function.invoke(value)
            }
        }
    }
}

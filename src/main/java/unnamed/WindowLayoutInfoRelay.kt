/*
 * Converts window layout information from the extensions library into WindowLayoutInfo for one
 * activity and forwards it to registered listeners. One ReentrantLock guards the cached last value
 * and the listener set. As a result, a newly added listener receives the latest value before it
 * joins, and updates and registrations never interleave.
 */
package unnamed

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutInfo as ExtensionWindowLayoutInfo
import androidx.window.layout.ExtensionsWindowLayoutInfoAdapter
import androidx.window.layout.WindowLayoutInfo
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

public class WindowLayoutInfoRelay
(val activity: Activity) : Consumer<Any> {

    var lastLayoutInfo: WindowLayoutInfo? = null
    val lock: ReentrantLock = ReentrantLock()

    // LinkedHashSet keeps listeners in registration order for delivery and ignores a listener
    // added twice.
    val listeners: MutableSet<androidx.core.util.Consumer<WindowLayoutInfo>> = LinkedHashSet<androidx.core.util.Consumer<WindowLayoutInfo>>()

    override fun accept(value: Any?) {
        var originalLayout: ExtensionWindowLayoutInfo = value as ExtensionWindowLayoutInfo
        lock.withLock {
            // The translated value is cached before delivery, and every listener is called while
            // the lock is still held.
            var mLastLayoutInfo: WindowLayoutInfo? = ExtensionsWindowLayoutInfoAdapter.translate(activity, originalLayout)
            lastLayoutInfo = mLastLayoutInfo
            listeners.forEach { listener ->
                listener.accept(mLastLayoutInfo)
            }
        }
    }

    fun hasNoListeners(): Boolean {
        return (listeners.isEmpty())
    }

    public fun addListener(listener: androidx.core.util.Consumer<WindowLayoutInfo>) {
        lock.withLock {
            // Before the first accept, nothing is cached, so a new listener waits for the next
            // update.
            lastLayoutInfo?.let {
                listener.accept(it)
            }
            listeners.add(listener)
        }
    }

    public fun removeListener(listener: androidx.core.util.Consumer<WindowLayoutInfo>) {
        lock.withLock {
            listeners.remove(listener)
        }
    }

}

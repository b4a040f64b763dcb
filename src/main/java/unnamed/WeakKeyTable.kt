package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.debug.internal.HashedWeakRef
import kotlinx.coroutines.debug.internal.a
import kotlinx.coroutines.debug.internal.mark

/**
 * Open-addressing table with weakly referenced keys backing a [ConcurrentWeakMap].
 * All operations are lock free; values are frozen as [MarkedValue] while the table is rehashed.
 * The map's sentinel [a] is returned when the caller has to rehash.
 */
class WeakKeyTable<K : Any, V : Any>(
    val owner: ConcurrentWeakMap<K, V>,
    val capacity: Int
) {
    companion object {
        @JvmField
        val loadUpdater: AtomicIntegerFieldUpdater<WeakKeyTable<*, *>> =
            AtomicIntegerFieldUpdater.newUpdater<WeakKeyTable<*, *>>(
                WeakKeyTable::class.java, "load"
            )
    }

    @Volatile
    private var load: Int = 0 // update with CAS to keep size consistent

    /**
     * The top bits of the hash product become the index. For capacity 16, numberOfLeadingZeros is
     * 27, so shift is 28 and the index is 0..15.
     */
    val shift: Int = Integer.numberOfLeadingZeros(capacity) + 1
    /**
     * Inserts stop at two thirds full. Capacity 16 gives a threshold of 10.
     */
    val threshold: Int = 2 * capacity / 3
    val keys: AtomicReferenceArray<HashedWeakRef<K>?> = AtomicReferenceArray<HashedWeakRef<K>?>(capacity)
    val values: AtomicReferenceArray<Any?> = AtomicReferenceArray<Any?>(capacity)

    fun insert(key: K, value: V?, _keyRef: HashedWeakRef<K>?): Any? {
        var keyRef = _keyRef
        // Multiplying spreads the hash, and ushr keeps only the high bits as the first probe
        // index.
        var index = key.hashCode() * -0x61c88647 ushr shift
        var countIncremented = false
        while (true) {
            val currentRef = keys[index]
            if (currentRef == null) {
                if (value == null) return null // nothing to remove, there was no such key
                // One load slot is reserved per insert through CAS. Once load reaches threshold, a
                // is returned so the caller rehashes.
                if (!countIncremented) {
                    while (true) {
                        val oldLoad = loadUpdater[this]
                        if (oldLoad >= threshold) return a
                        if (loadUpdater.compareAndSet(this, oldLoad, oldLoad + 1)) break
                    }
                    countIncremented = true // ok -- we've reserved a slot in the table
                }
                if (keyRef == null) keyRef = HashedWeakRef(key, owner.e)
                if (keys.compareAndSet(index, null, keyRef)) break // added successfully!
                // A failed CAS retries the same index, because another thread may just have stored
                // this key there.
                continue // keep trying without moving pointer (failed || spurious)
            } else {
                // we can reuse this slot if `currentRef` is the one for `key`
                val newKey: K? = currentRef.get()
                if (key == newKey) { // found key!!!
                    // A reserved slot is released when the key already exists, so load counts only
                    // occupied keys.
                    if (countIncremented) loadUpdater.decrementAndGet(this) // the reserved slot is not needed
                    break // replace value
                }
                // A collected key's slot is not reused here. Only its value is cleared, and
                // probing goes on.
                if (newKey == null) removeEntry(index) // the key was collected, clear its value
            }
            // either a cleared entry or just not our slot
            if (index == 0) index = capacity
            index-- // otherwise, linear probe
        }
        // and here we can update the established slot
        while (true) { // update the slot
            val oldValue = values[index]
            // A marked value means this table is frozen by rehash, so the caller must retry on the
            // new table.
            if (oldValue is MarkedValue) return a
            if (values.compareAndSet(index, oldValue, value)) return oldValue
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun rehash(): WeakKeyTable<K, V> {
        rehash@ while (true) { // rehash-loop
            // Size 10 gives highestOneBit 8, so the capacity is 32. Any size below 4 gives 16.
            val newCapacity = Integer.highestOneBit(owner.size.coerceAtLeast(4)) * 4 // rehash to 4*size
            val newTable = WeakKeyTable<K, V>(owner, newCapacity)
            for (i in 0..<capacity) {
                val keyRef = keys[i]
                val mainKey: K? = keyRef?.get()
                if (keyRef != null && mainKey == null) { // collected key -- clear its value
                    removeEntry(i)
                }
                // put all values from this table to newTable and freeze the values of this table
                var oldValue: Any?
                while (true) {
                    oldValue = values[i]
                    if (oldValue is MarkedValue) {
                        oldValue = oldValue.value
                        break // marked already -- someone else took the value (can only mark once)
                    }
                    if (values.compareAndSet(i, oldValue, oldValue.mark())) break // marked!
                }
                if (mainKey != null && oldValue != null) {
                    // If the new table fills before the copy ends, the whole rehash starts again
                    // with a new size.
                    if (newTable.insert(mainKey, oldValue as V, keyRef) === a) continue@rehash
                }
            }
            return newTable
        }
    }

    fun removeEntry(index: Int) {
        while (true) {
            val entry = values[index]
            // A marked value is left untouched so a frozen table stays unchanged. Size drops only
            // when the clear succeeds.
            if (entry == null || entry is MarkedValue) return
            if (values.compareAndSet(index, entry, null)) {
                owner.decrementSize()
                return
            }
        }
    }
}

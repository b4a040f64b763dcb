/*
 * Keeps the window as a start offset and a mutable end into the backing list. Every mutation
 * shifts end by the number of elements added or removed, so size (end - start) stays in step with
 * the backing list. Indices given to the view are relative to start, and indexOf/lastIndexOf
 * translate backing indices back by subtracting start.
 */
package unnamed

/**
 * Mutable view of the range [start, end) of a backing list; changes write through to it.
 */
class SubListView(
    private val list: MutableList<Any?>,
    private val start: Int,
    private var end: Int
) : MutableList<Any?> {

    override fun add(element: Any?): Boolean {
        // Inserts at backing index end, just past the window, e.g. start 2 and end 5 insert at 5
        // and end becomes 6.
        list.add(end++, element)
        return true
    }

    /**
     * index is not range-checked here; a negative or too-large index shifts into the backing
     * list's own bounds check.
     */
    override fun add(index: Int, element: Any?) {
        list.add(index + start, element)
        end += 1
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        list.addAll(index + start, elements)
        end += elements.size
        // Returns true only when something was inserted, so an empty collection reports no change.
        return elements.isNotEmpty()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        list.addAll(end, elements)
        end += elements.size
        return elements.isNotEmpty()
    }

    override fun clear() {
        // Removes from the back so that removing one element does not shift the indices still to
        // be visited.
        for (i in (end - 1).downTo(start)) {
            list.removeAt(i)
        }
        end = start
    }

    override fun remove(element: Any?): Boolean {
        // Only the first matching element inside the window is removed; matches outside [start,
        // end) are ignored.
        for (i in start until end) {
            if (list[i] == element) {
                list.removeAt(i)
                end -= 1
                return true
            }
        }
        return false
    }

    override fun removeAt(index: Int): Any? {
        checkIndex(index)
        return list.removeAt(index + start).also { end -= 1 }
    }

    /**
     * Each element of elements removes at most one occurrence, because remove stops at the first
     * match; the result compares end before and after.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val previous = end
        for (data in elements) {
            remove(data)
        }
        return previous != end
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val previous = end
        // Walks backwards for the same index-stability reason as clear(); every element not in
        // elements is removed.
        for (i in (end - 1).downTo(start)) {
            if (list[i] !in elements) {
                list.removeAt(i)
                end -= 1
            }
        }
        return previous != end
    }

    override fun set(index: Int, element: Any?): Any? {
        checkIndex(index)
        // Returns the element that was replaced, as the backing list's set does.
        return list.set(index + start, element)
    }

    override fun contains(element: Any?): Boolean {
        var inList = false
        for (i in start until end) {
            if (list[i] == element) {
                inList = true
                break
            }
        }
        return inList
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return elements.all { it in this }
    }

    override fun get(index: Int): Any? {
        checkIndex(index)
        return list[index + start]
    }

    override fun indexOf(element: Any?): Int {
        for (i in start until end) {
            // Converts the backing index to a view index, e.g. a match at backing index 7 with
            // start 5 returns 2.
            if (list[i] == element) return i - start
        }
        return -1
    }

    override fun isEmpty() = size == 0
    override fun iterator(): MutableIterator<Any?> = listIterator()
    override fun lastIndexOf(element: Any?): Int {
        for (i in (end - 1).downTo(start)) {
            if (list[i] == element) return i - start
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> = listIterator(0)
    override fun listIterator(index: Int): MutableListIterator<Any?> = SubListIterator(this, index)
    override val size get() = end - start

    /**
     * The nested view uses this view as its backing list, so its offsets are added to this view's
     * start and its size changes also move this view's end.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        checkSubIndex(fromIndex, toIndex)
        return SubListView(this, fromIndex, toIndex)
    }
}

/**
 * Called with the view as receiver, so the bounds come from the view's size, not the backing
 * list's.
 */
private fun List<*>.checkIndex(index: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index: $index, Size: $size")
    }
}

private fun List<*>.checkSubIndex(fromIndex: Int, toIndex: Int) {
    // Allows fromIndex == toIndex, which yields an empty view.
    if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
}

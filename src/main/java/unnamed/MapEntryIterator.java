/*
 * Walks a map's entries in two phases: first the entries held by index in its list or array, then
 * those of its overflow map through an iterator created only when needed. The kind field picks the
 * class the map is cast to: 0 is ComparableArrayMap and 1 its variant, both with an entries list;
 * 2 is ArrayMapSet and any other kind ArrayMapList, both with an entries array and entryCount.
 * position records the last returned entry, canRemove guards remove, and the cached overflow
 * iterator is reused by every later call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

/**
 * Iterates the array-held entries of a map first, then the entries of its overflow map.
 */
public final class MapEntryIterator implements Iterator {
    /**
     * Overflow iterator, null until first needed and then kept for the rest of the walk.
     */
    public Iterator iterator;
    /**
     * Set by next() and cleared by remove(), so a second remove() with no next() in between
     * throws.
     */
    public boolean canRemove;
    public final AbstractMap map;
    /**
     * Index of the entry last returned; it starts at -1 so the first next() reads index 0, and
     * values at or above the array size mean the last entry came from the overflow map.
     */
    public int position;
    public final int kind;

    public MapEntryIterator(AbstractMap map, int kind) {
        this.kind = kind;
        this.map = map;
        this.position = -1;
    }

    /**
     * Serves kinds 0 and 1; any kind other than 0 is cast to ComparableArrayMapVariant, so kind 1
     * takes the default branch.
     */
    public Iterator primaryIterator() {
        if (iterator == null) {
            switch (this.kind) {
                case 0:
                    iterator = ((ComparableArrayMap)map).overflowEntries.entrySet().iterator();
                    break;
                default:
                    iterator = ((ComparableArrayMapVariant)map).overflowEntries.entrySet().iterator();
                    break;
            }
        }
        return iterator;
    }

    /**
     * Serves kinds 2 and up; kind 2 casts to ArrayMapSet and any other kind to ArrayMapList.
     */
    public Iterator secondaryIterator() {
        if (iterator == null) {
            switch (this.kind) {
                case 2:
                    iterator = ((ArrayMapSet)map).overflowEntries.entrySet().iterator();
                    break;
                default:
                    iterator = ((ArrayMapList)map).overflowEntries.entrySet().iterator();
                    break;
            }
        }
        return iterator;
    }

    /**
     * Array entries remain while position + 1 is below the array size; after that the overflow map
     * is asked. The isEmpty check comes first so that an empty overflow map never gets an iterator
     * created.
     */
    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return (this.position + 1 < ((ComparableArrayMap) map).entries.size())
                        || (!((ComparableArrayMap)map).overflowEntries.isEmpty() && primaryIterator().hasNext());
            case 1:
                return (this.position + 1 < ((ComparableArrayMapVariant) map).entries.size()) ||
                        (!((ComparableArrayMapVariant)map).overflowEntries.isEmpty() && primaryIterator().hasNext());
            case 2:
                return (this.position + 1 < ((ArrayMapSet) map).entryCount) ||
                        (!((ArrayMapSet)map).overflowEntries.isEmpty() && secondaryIterator().hasNext());
            default:
                return (this.position + 1 < ((ArrayMapList) map).entryCount) ||
                        (!((ArrayMapList)map).overflowEntries.isEmpty() && secondaryIterator().hasNext());
        }
    }

    /**
     * position is advanced before reading: with 3 array entries, the calls return indices 0, 1 and
     * 2, and the fourth call sets position to 3 and takes the overflow iterator's next entry.
     */
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                canRemove = true;
                position++;
                return position < ((ComparableArrayMap) map).entries.size() ? ((ComparableArrayMap) this.map).entries.get(this.position) : primaryIterator().next();
            case 1:
                canRemove = true;
                position++;
                return position < ((ComparableArrayMapVariant) map).entries.size() ? ((ComparableArrayMapVariant) this.map).entries.get(this.position) : primaryIterator().next();
            case 2:
                canRemove = true;
                position++;
                return position < ((ArrayMapSet) map).entryCount ? ((ArrayMapSet) this.map).entries[this.position] : secondaryIterator().next();
            default:
                canRemove = true;
                position++;
                return position < ((ArrayMapList) map).entryCount ? ((ArrayMapList) this.map).entries[this.position] : secondaryIterator().next();
        }
    }

    /**
     * Removes the entry last returned, after checkMutable runs. An array entry is removed at
     * position and position steps back one, so the next next() reads that same index again: after
     * returning index 2, removal leaves position at 1 and next() reads index 2. An overflow entry
     * is removed through the overflow iterator instead.
     */
    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                if (!canRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                canRemove = false;
                ((ComparableArrayMap)map).checkMutable();
                if (position < ((ComparableArrayMap)map).entries.size()) {
                    ((ComparableArrayMap)map).removeEntryAt(position--);
                } else {
                    primaryIterator().remove();
                }
                return;
            case 1:
                if (!this.canRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.canRemove = false;
                ((ComparableArrayMapVariant)this.map).checkMutable();
                if (this.position < ((ComparableArrayMapVariant)this.map).entries.size()) {
                    ((ComparableArrayMapVariant)this.map).removeEntryAt(this.position--);
                } else {
                    this.primaryIterator().remove();
                }
                return;
            case 2:
                if (!canRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                canRemove = false;
                ((ArrayMapSet)this.map).checkMutable();
                if (this.position < ((ArrayMapSet)this.map).entryCount) {
                    // Stepping back first and passing position + 1 removes the same index that
                    // kinds 0 and 1 remove with position--.
                    --this.position;
                    ((ArrayMapSet)this.map).removeEntryAt(this.position + 1);
                } else {
                    this.secondaryIterator().remove();
                }
                return;
            default:
                if (!canRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                canRemove = false;
                ((ArrayMapList)this.map).checkMutable();
                if (this.position < ((ArrayMapList)this.map).entryCount) {
                    --this.position;
                    ((ArrayMapList)this.map).removeEntryAt(this.position + 1);
                } else {
                    this.secondaryIterator().remove();
                }
                break;
        }
    }
}

/*
 * A single Iterator class serving five sources, selected by mode. Modes 0 and 1 read the latest
 * NotificationLite value from an RxJava observer or subscriber, ending on completion and
 * rethrowing errors. Mode 2 maps an underlying iterator's items through a Guava Converter, mode 3
 * turns Firestore documents into QueryDocumentSnapshot objects, and other modes wrap map entries
 * in EntryWrapper. In modes 0 and 1, hasNext stores the value it saw in current and next consumes
 * it, so each hasNext call pairs with the following next.
 */
package unnamed;

import com.google.common.base.Converter;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.Document;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class WrappingIterator implements Iterator {
    /**
     * Modes 0 and 1: the NotificationLite value read by hasNext and cleared by next; other modes:
     * the iterator being wrapped.
     */
    public Object current;
    public final int mode;
    /**
     * The source object; its type depends on mode, and every method casts it to match.
     */
    public final Object owner;

    /**
     * Leaves current null, which suits modes 0 and 1, since they fill it from owner.
     */
    public WrappingIterator(Object owner, int variant) {
        this.mode = variant;
        this.owner = owner;
    }

    /**
     * Takes the iterator to wrap directly, which modes 3 and above read from current.
     */
    public WrappingIterator(Iterator delegate, int variant, Object owner) {
        this.mode = variant;
        this.owner = owner;
        this.current = delegate;
    }

    public WrappingIterator(IterableHolder iterableHolder) {
        this.mode = 2;
        this.owner = iterableHolder;
        // Mode 2 builds its own delegate from the holder's source Iterable, and next applies the
        // holder's converter to each element.
        this.current = ((Iterable) iterableHolder.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                Object lite = ((LatestValueObserver) this.owner).value;
                // The value is cached so that the next call to next returns exactly what was
                // checked here, even if the owner has since received a newer one.
                this.current = lite;
                // An error notification counts as having a next element, so that next can rethrow
                // it.
                return !NotificationLite.isComplete(lite);
            case 1:
                Object latest = ((LatestValueSubscriber) this.owner).value;
                this.current = latest;
                return !NotificationLite.isComplete(latest);
            case 2:
                return ((Iterator) this.current).hasNext();
            case 3:
                return ((Iterator) this.current).hasNext();
            default:
                return ((Iterator) this.current).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                try {
                    // When next is called without hasNext first, it reads the owner's value
                    // itself.
                    if (this.current == null) {
                        this.current = ((LatestValueObserver) this.owner).value;
                    }
                    // Completion means there are no more items, reported as Iterator requires.
                    if (NotificationLite.isComplete(this.current)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(this.current)) {
                        // wrapOrThrow throws Errors directly and returns runtime exceptions as
                        // they are, wrapping any others, so the source's failure surfaces from
                        // next.
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(this.current));
                    }
                    return NotificationLite.getValue(this.current);
                } finally {
                    // current is cleared even when an exception is thrown, so the next hasNext
                    // reads a fresh value.
                    this.current = null;
                }
            case 1:
                try {
                    if (this.current == null) {
                        this.current = ((LatestValueSubscriber) this.owner).value;
                    }
                    if (NotificationLite.isComplete(this.current)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(this.current)) {
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(this.current));
                    }
                    return NotificationLite.getValue(this.current);
                } finally {
                    this.current = null;
                }
            case 2:
                // Each element from the delegate goes through the holder's converter before it is
                // returned.
                return ((Converter) ((IterableHolder) this.owner).converter).convert(((Iterator) this.current).next());
            case 3:
                // Each snapshot gets the query's firestore, the document's key and the view's
                // cache flag; its last flag is true when the key is among the view's mutated keys.
                Document doc = (Document) ((Iterator) this.current).next();
                QuerySnapshot parent = (QuerySnapshot) this.owner;
                ViewSnapshot viewSnapshot = parent.snapshot;
                return new QueryDocumentSnapshot(parent.firestore, doc.getKey(), doc, viewSnapshot.isFromCache(), viewSnapshot.getMutatedKeys().contains(doc.getKey()));
            default:
                Map.Entry entry = (Map.Entry) ((Iterator) this.current).next();
                ((com.google.common.collect.p4) this.owner).getClass();
                return new EntryWrapper(entry, 2);
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Read only iterator");
            case 1:
                throw new UnsupportedOperationException("Read only iterator");
            case 2:
                ((Iterator) this.current).remove();
                return;
            case 3:
                throw new UnsupportedOperationException("QuerySnapshot does not support remove().");
            default:
                ((Iterator) this.current).remove();
                ((com.google.common.collect.p4) this.owner).c();
                return;
        }
    }
}

/*
 * Registration handle for a Firestore query listener. Removing it mutes the async event listener,
 * then asks the client to stop listening for the query.
 */
package unnamed;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class QueryListenerRegistration implements ListenerRegistration {
    public final AsyncEventListener asyncListener;
    public final FirestoreClient client;
    public final QueryListener queryListener;
    /**
     * Either value of variant takes remove through the same steps.
     */
    public final int variant;

    public QueryListenerRegistration(AsyncEventListener asyncEventListener, FirestoreClient firestoreClient, QueryListener queryListener, int i) {
        this.variant = i;
        this.asyncListener = asyncEventListener;
        this.client = firestoreClient;
        this.queryListener = queryListener;
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                AsyncEventListener asyncEventListener = this.asyncListener;
                // Muting comes before stopListening, so the async listener is silenced before the
                // query listener is detached from the client.
                asyncEventListener.mute();
                this.client.stopListening(this.queryListener);
                return;
            default:
                AsyncEventListener asyncEventListener2 = this.asyncListener;
                asyncEventListener2.mute();
                this.client.stopListening(this.queryListener);
                return;
        }
    }
}

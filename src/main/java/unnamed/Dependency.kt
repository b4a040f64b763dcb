/*
 * Pairs a Mutex with a mutable SessionSubscriber that starts as null.
 */
package unnamed

import com.google.firebase.sessions.api.SessionSubscriber

import kotlinx.coroutines.sync.Mutex

internal data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null,
)

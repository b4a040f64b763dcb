/*
 * Routes lifecycle events from an observed owner to one of several targets chosen by [kind]:
 * completing fragment navigation transitions, mirroring the state into a state flow, sending
 * events into a producer channel, updating a NavController, toggling a flag on a
 * SavedStateRegistry, or handing off to a compose view strategy. [target] is cast according to
 * kind on every event, so the pairing fixed at construction must match.
 */
package unnamed

import android.util.Log

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.SavedStateRegistry

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared lifecycle observer; [kind] selects how [target] reacts to lifecycle events.
 */
class LifecycleEventHandler(val target: Any, val kind: Int) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val fragmentNavigator = target as FragmentNavigator
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Only ON_DESTROY is handled; the source is cast to Fragment and its tag is
                    // compared with the ids of entries still in transition.
                    val fragment = source as Fragment
                    // The last in-progress entry belonging to this fragment wins
                    var match: NavBackStackEntry? = null
                    for (transitionEntry in fragmentNavigator.state.transitionsInProgress.value) {
                        if (transitionEntry.id == fragment.tag) {
                            match = transitionEntry
                        }
                    }
                    val navBackStackEntry = match
                    if (navBackStackEntry != null) {
                        // Level 2 is Log.VERBOSE, so the message is written only when verbose
                        // fragment logging is on.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + fragment + " lifecycle reaching DESTROYED")
                        }
                        fragmentNavigator.state.markTransitionComplete(navBackStackEntry)
                    }
                }
            }
            1 -> {
                val mutableStateFlow = target as MutableStateFlow<Lifecycle.State>
                // Stores the state the event leads to, for example ON_START yields STARTED.
                mutableStateFlow.value = event.targetState
            }
            // trySend does not suspend; its result is ignored, so an event the channel cannot
            // accept is dropped.
            2 -> {
                (target as ProducerScope<Lifecycle.Event>).trySend(event)
            }
            3 -> {
                val navController = target as NavController
                // The event's target state is recorded in t first; the loop over g runs only when
                // c is non-null.
                navController.t = event.targetState
                if (navController.c != null) {
                    val iterator = navController.g.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as NavBackStackEntry).handleLifecycleEvent(event)
                    }
                }
            }
            4 -> {
                val registry = target as SavedStateRegistry
                // Only ON_START and ON_STOP change f; other events leave it as it was.
                if (event == Lifecycle.Event.ON_START) {
                    registry.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.f = false
                }
            }
            else -> {
                ViewCompositionStrategy_androidKt.a(target as AbstractComposeView, source, event)
            }
        }
    }
}

/*
 * One object serves three callbacks: navigation item selection, a Remote Config cache update and
 * an FCM broadcast retry. Each method casts target and argument to its own pair of types, so only
 * the callback matching how the object was built can run without a ClassCastException. Navigation
 * expects a NavController and NavigationView, the cache path a ConfigCacheClient and
 * ConfigContainer, and the retry a Context and Intent. flag means something different in each
 * path.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

/**
 * Shared callback that either closes the navigation container after a menu item navigates,
 * caches a config container in a [ConfigCacheClient], or retries an FCM broadcast
 * when the task result is 402 on Android O and later.
 */
class NavigationSelectionHandler(
    private val target: Any,
    private val argument: Any,
    private val flag: Boolean,
) : SuccessContinuation<Void?, ConfigContainer>,
    Continuation<Int, Task<Int>>,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Builds the Context and Intent form that the Task<Int> continuation casts back.
     */
    constructor(context: Context, intent: Intent, isForegroundBroadcast: Boolean) :
        this(context as Any, intent as Any, isForegroundBroadcast)

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val navigationView = argument as NavigationView
        // flag is passed to NavigationUI unchanged, and the container is closed only when that
        // call reports the item handled.
        val handled = NavigationUI.onNavDestinationSelected(item, navController, flag)
        if (handled) {
            val parent = navigationView.getParent()
            // A parent that implements Openable, such as a drawer layout, is closed. Otherwise the
            // nearest bottom sheet behaviour is used, if there is one.
            if (parent is Openable) {
                (parent as Openable).close()
            } else {
                val bottomSheetBehavior = NavigationUI.findBottomSheetBehavior(navigationView)
                if (bottomSheetBehavior != null) {
                    // Hide the bottom sheet
                    bottomSheetBehavior.setState(5)
                }
            }
        }
        return handled
    }

    override fun then(result: Void?): Task<ConfigContainer> {
        val cacheClient = target as ConfigCacheClient
        val container = argument as ConfigContainer
        // With flag false the cache field is left unchanged, but the container is still returned
        // as a completed task.
        if (flag) {
            // The write is done under the client's monitor, so it is serialized with any other
            // code that synchronizes on the same client.
            synchronized(cacheClient) {
                cacheClient.c = Tasks.forResult(container)
            }
        }
        return Tasks.forResult(container)
    }

    override fun then(task: Task<Int>): Task<Int> =
        if (PlatformVersion.isAtLeastO() && task.result == 402) {
            FcmBroadcastProcessor.a(target as Context, argument as Intent, flag)
                .continueWith(TaskExecutor(0), TaskContinuation(27))
        } else {
            task
        }
}

/*
 * Serves as a flow collector that hands each emitted value to target, with kind deciding both the
 * casts and the call. Targets include view models, channels and producer scopes, a mutable
 * collection, a LiveData scope, paging items, an activity and a session datastore. Every cast is
 * unchecked, so the value type must match the kind or emit throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import androidx.activity.Api26Impl
import androidx.lifecycle.LiveDataScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PageEvent
import androidx.paging.SimpleProducerScope
import androidx.paging.compose.LazyPagingItems
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.login.login.state.AuthAction
import com.bralatra.xhr.login.login.viewmodel.EmployeeViewModel
import com.bralatra.xhr.login.login.viewmodel.LogOutViewModel
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.Channel

/**
 * Forwards each collected value to [target], in the way chosen by [kind].
 */
class ForwardingCollector(
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as AuthAction
                // Only LoadEmployeeRoles triggers work; every other auth action is ignored.
                if (action is AuthAction.LoadEmployeeRoles) (target as EmployeeViewModel).loadEmployeeRoles()
            }
            // send suspends the collector until the channel accepts the value.
            1 -> (target as ProducerScope<Any?>).send(value)
            2 -> (target as MutableCollection<Any?>).add(value)
            3 -> (target as LiveDataScope<Any?>).emit(value)
            // Each emission replaces the load state and does not merge with it.
            4 -> (target as LazyPagingItems<*>).loadState = value as CombinedLoadStates
            5 -> (target as LogOutViewModel).logOutTenant(value as AuthAction)
            6 -> {
                // Loading emits nothing. Success emits true and Failure emits false into
                // resultFlow, which may suspend.
                when (val resource = value as Resource<*>) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> (target as LoginViewModel).resultFlow.emit(true)
                    is Resource.Failure -> (target as LoginViewModel).resultFlow.emit(false)
                }
            }
            7 -> (target as SimpleProducerScope<PageEvent<*>>).send(value as PageEvent<*>)
            // trySend never suspends and its result is discarded, so the value is dropped when the
            // channel is full or closed.
            8 -> (target as Channel<Unit>).trySend(value as Unit)
            9 -> Api26Impl.setPipParamsSourceRectHint(target as Activity, value as Rect)
            else -> (target as SessionDatastoreImpl).c.set(value as FirebaseSessionsData)
        }
    }
}

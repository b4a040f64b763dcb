package unnamed

import com.bralatra.xhr.core.ui.kiosk.state.BaseState

/**
 * State factory of a kiosk view model that keeps no screen state of its own: every call gives a
 * fresh [BaseState].
 */
class DefaultValueFactory(val kind: Int) : () -> BaseState {
    override fun invoke(): BaseState = BaseState()
}

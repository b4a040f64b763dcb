/*
 * Keeps one WebViewFragmentArgs value inside a Hilt view model. A caller stores it through
 * setWebViewFragmentArgs, and later readers get the last value stored.
 */
package com.bralatra.xhr.core.ui.components.employee_selection.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.bralatra.xhr.core.common.presentation.state.BaseAction
import com.bralatra.xhr.core.common.presentation.state.BaseEffect
import com.bralatra.xhr.core.common.presentation.viewmodel.ActionViewModel
import com.bralatra.xhr.core.ui.components.employee_selection.state.WebViewFragmentArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class SharedArgsViewModel @Inject constructor(

) : ActionViewModel<BaseAction, BaseEffect>() {
    /**
     * Starts as an empty URL with a false flag, so any read before a set sees those values. The
     * public var setter also allows direct assignment.
     */
    var loginWebViewFragmentArgs = WebViewFragmentArgs("",false)
    fun setWebViewFragmentArgs(webViewFragmentArgs: WebViewFragmentArgs){
        this.loginWebViewFragmentArgs = webViewFragmentArgs
    }
    // Only shares arguments between screens; there are no actions to bind.
    override suspend fun bindActions() {

    }

}

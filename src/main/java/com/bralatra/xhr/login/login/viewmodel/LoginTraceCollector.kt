/*
 * Turns any login Resource, whatever its payload type, into TraceLoginData on traceLoginFlow.
 * Success emits success = true, Failure emits its application error code, and Loading emits
 * nothing.
 */
package com.bralatra.xhr.login.login.viewmodel

import com.bralatra.xhr.core.common.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoginTraceCollector(private val viewModel: LoginViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {
            }

            is Resource.Success<*> -> {
                viewModel.traceLoginFlow.emit(
                    LoginViewModel.TraceLoginData(
                        success = true
                    )
                )
            }

            is Resource.Failure -> {
                viewModel.traceLoginFlow.emit(
                    LoginViewModel.TraceLoginData(
                        error = value.applicationErrorCode ?: 0
                    )
                )
            }
        }
    }
}

/*
 * Passes a TraceLogin record straight to the auth API's traceLogin call.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import com.bralatra.xhr.core.datasource.auth.repository.TraceLogin

suspend fun AuthRepositoryImpl.traceLogin(login: TraceLogin) = authApi.traceLogin(login)

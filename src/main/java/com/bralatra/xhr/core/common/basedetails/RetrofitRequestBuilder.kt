package com.bralatra.xhr.core.common.basedetails

import okhttp3.Interceptor
import okhttp3.Request

/**
 * Builds the request that the OAuth interceptor sends, with the app's host and headers.
 */
interface RetrofitRequestBuilder {
    fun getRequest(chain: Interceptor.Chain, accessToken: String?): Request
}

/*
 * Rebuilds each outgoing OkHttp request for the kiosk API. It may swap the host for a stored
 * subdomain, then appends device, version, user and kiosk headers, plus a bearer token when one is
 * given. Preferences and logout state are read on every call, so changes apply to the next
 * request.
 */
package com.bralatra.kiosk.utils

import android.os.Build
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.auth.normalizeHeaderText
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request

@Singleton
class KioskRetrofitRequestBuilder @Inject constructor(
    private val appPreferences: AppPreferences,
    private val oAuthStateManager: OAuthStateManager,
    private val buildConfigDetails: BuildConfigDetails
) : RetrofitRequestBuilder {
    override fun getRequest(chain: Interceptor.Chain,
                            accessToken: String?): Request {
        val originalRequest = chain.request()

        //get current url
        var requestUrl = originalRequest.url

        //code to handle dynamic base url
        val defaultUrls = arrayListOf("/connect/userinfo")
        val dynamicBaseUrl = appPreferences.subDomain

        if (dynamicBaseUrl.isNotEmpty() && !oAuthStateManager.mIsLoggingOut){
            if (defaultUrls.none { requestUrl.toString().contains(it) }) {
                // Only the host changes; scheme, port, path and query stay. OkHttp's host() throws
                // IllegalArgumentException if the stored value is not a valid host.
                requestUrl = originalRequest.url.newBuilder().host(
                    dynamicBaseUrl).build()
            }
        }

        val newBuilder = originalRequest.newBuilder().url(requestUrl)

        // addHeader appends rather than replaces, so headers already on the request stay alongside
        // these. Authorization is added only for a non-null token.
        newBuilder.addHeader("App-Version", buildConfigDetails.versionCode.toString())
            .addHeader("Device-type", "Android")
            .apply { if (accessToken != null) addHeader("Authorization", "Bearer $accessToken") }
            .addHeader("Model", "${Build.BRAND}-${Build.MODEL}")
            .addHeader(
                "OS",
                "Android-${Build.VERSION.RELEASE} Api-${Build.VERSION.SDK_INT}"
            )
            .addHeader(
                "Version",
                buildConfigDetails.readableInfo
            )
            .addHeader(
                "Email",
                appPreferences.userEmail.normalizeHeaderText()
            )
            .addHeader(
                "X-Kiosk-Auth",
               appPreferences.kioskApiKey
            )


        return newBuilder.build()
    }
}

/*
 * Reads the AppAuth settings from the raw auth_config JSON resource when constructed and exposes
 * them as properties, with the client ID and discovery URI taken from the build config details
 * instead of the JSON. Loading parses the file, fills clientId and discoveryUri, then validates
 * and stores the scope and redirect URI, and finally checks that an activity in this package
 * handles the redirect URI. An InvalidConfigurationException from loading is caught in init, so
 * construction succeeds even when fields stay null. getInstance shares one instance through a weak
 * reference and rebuilds it once that reference is cleared.
 */
package com.bralatra.xhr.login.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.login.R
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import okio.Buffer
import okio.buffer
import okio.source
import org.json.JSONException
import org.json.JSONObject

/**
 * Configuration Manager for an AppAuth-based request.
 *
 *
 * Configuration values are specified in an auth_config.json file, located in res/raw.
 */
class Configuration(private val mContext: Context, private val buildConfig: BuildConfigDetails) {
    private val resources: Resources = mContext.resources
    private var configJson: JSONObject? = null
    var clientId: String? = null
        private set
    private var configuredScope: String? = null
    private var configuredRedirectUri: Uri? = null
    var discoveryUri: Uri? = null
        private set
    /**
     * The default AppAuth connection builder, fixed for the life of the instance.
     */
    val connectionBuilder: ConnectionBuilder = DefaultConnectionBuilder.INSTANCE
    val userInfoEndpointUri: Uri? get() = null

    /**
     * Throws a NullPointerException if loading failed before the scope was read.
     */
    val scope: String
        get() = configuredScope!!

    /**
     * Also throws if loading stopped earlier, since the redirect URI is read only after the scope
     * succeeds.
     */
    val redirectUri: Uri
        get() = configuredRedirectUri!!

    init {
        try {
            loadConfiguration()
        } catch (ex: InvalidConfigurationException) {
            ex.message
        }
    }

    /**
     * optString yields an empty string for a missing key, and trimming drops every character up to
     * a space, so absent, empty and blank values all throw; for example "  openid " returns
     * "openid". configJson must already be parsed.
     */
    @Throws(InvalidConfigurationException::class)
    fun getRequiredConfigString(propName: String): String {
        var value: String? = configJson!!.optString(propName)
        value = value?.trim { it <= ' ' }
        if (TextUtils.isEmpty(value)) {
            value = null
        }
        return value ?: throw InvalidConfigurationException(
            "$propName is required but not specified in the configuration"
        )
    }

    /**
     * Loads the configuration from res/raw/auth_config.
     */
    @Throws(InvalidConfigurationException::class)
    private fun loadConfiguration() {
        var jsonStr: String?
        val inputStream = resources.openRawResource(R.raw.auth_config)
        try {
            val source = inputStream.source().buffer()
            val sink = Buffer()
            source.use { it.readAll(sink) }
            jsonStr = sink.readString(StandardCharsets.UTF_8)
            configJson = JSONObject(jsonStr)
            sink.sha256().base64()
            // Client ID and discovery URI come from the build config, so they are set even when a
            // required JSON key below is missing.
            resetClientIdAndDiscoveryUri()
            configuredScope = getRequiredConfigString("authorization_scope")
            configuredRedirectUri = getRequiredConfigUri("redirect_uri")
            // Only validated; the end-session URI is not stored.
            getRequiredConfigUri("end_session_redirect_uri")
            // The redirect URI must be handled by an activity of this app
            val intent = Intent()
            intent.setPackage(mContext.packageName)
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = configuredRedirectUri
            // Android 13 and later use the ResolveInfoFlags overload; older versions take plain
            // int flags.
            val handledByActivity: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(0)
                ).isNotEmpty()
            } else {
                mContext.packageManager.queryIntentActivities(
                    intent,
                    0
                ).isNotEmpty()
            }

            if (!handledByActivity) {
                throw InvalidConfigurationException(
                    "redirect_uri is not handled by any activity in this app! "
                            + "Ensure that the appAuthRedirectScheme in your build.gradle file "
                            + "is correctly configured, or that an appropriate intent filter "
                            + "exists in your app manifest."
                )
            }
            configJson!!.optBoolean(
                "https_required",
                true
            )
        } catch (ex: IOException) {
            throw InvalidConfigurationException("Failed to read configuration: " + ex.message)
        } catch (ex: JSONException) {
            throw InvalidConfigurationException("Unable to parse configuration: " + ex.message)
        }
    }

    /**
     * Accepts only absolute hierarchical URIs without user info, query or fragment; for example
     * myapp:/callback passes, myapp:/callback?x=1 fails on the query and myapp:callback fails as
     * opaque.
     */
    @Throws(InvalidConfigurationException::class)
    fun getRequiredConfigUri(propName: String): Uri {
        val uriStr = getRequiredConfigString(propName)
        val uri: Uri
        uri = try {
            Uri.parse(uriStr)
        } catch (ex: Throwable) {
            throw InvalidConfigurationException("$propName could not be parsed", ex)
        }
        if (!uri.isHierarchical || !uri.isAbsolute) {
            throw InvalidConfigurationException("$propName must be hierarchical and absolute")
        }
        if (!TextUtils.isEmpty(uri.encodedUserInfo)) {
            throw InvalidConfigurationException("$propName must not have user info")
        }
        if (!TextUtils.isEmpty(uri.encodedQuery)) {
            throw InvalidConfigurationException("$propName must not have query parameters")
        }
        if (!TextUtils.isEmpty(uri.encodedFragment)) {
            throw InvalidConfigurationException("$propName must not have a fragment")
        }
        return uri
    }

    /**
     * Plain concatenation adds no separator, so serverUrl must end with a slash for the well-known
     * path to sit under it.
     */
    fun resetClientIdAndDiscoveryUri() {
        clientId = buildConfig.clientId
        discoveryUri = Uri.parse(buildConfig.serverUrl + ".well-known/openid-configuration")
    }

    /**
     * Thrown if the configuration file is invalid or cannot be read.
     */
    class InvalidConfigurationException : Exception {
        constructor(reason: String?) : super(reason)
        constructor(reason: String?, cause: Throwable?) : super(reason, cause)
    }

    companion object {
        /**
         * The caching instance reference.
         */
        private var cachedInstance = WeakReference<Configuration?>(null)


        /**
         * Returns the cached instance while it is still reachable; once collected, a new one is
         * built and the resource is read again.
         */
        fun getInstance(context: Context, buildConfigDetails: BuildConfigDetails): Configuration {
            var config = cachedInstance.get()
            if (config == null) {
                config = Configuration(context, buildConfigDetails)
                cachedInstance = WeakReference(config)
            }
            return config
        }
    }
}

/*
 * Fetches shared data through SharedAPI, caches it in the Room database or app preferences, and
 * serves callers from that cache. For the storage URL, getSASUrl reads the tenant's row and calls
 * getUrlFromApi only when there is no expiry or it falls within five minutes. getUrlFromApi stores
 * a successful result and re-reads it through getUrlFromDB. Both lookups key on
 * appPreferences.tenantId, so the tenant must be set before a fetched URL can be saved. Kiosk
 * settings and the employee's own details are fetched and then written to preferences.
 */
package com.bralatra.xhr.core.datasource.shared.repository

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.extensions.convertToMillis
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.datasource.shared.mapper.toSASEntity
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.shared.response.EmployeeDetailsResponse
import com.bralatra.xhr.core.model.shared.response.KioskSettingsResponse
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.network.SharedAPI
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class SharedRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val sharedAPI: SharedAPI,
    private val appDatabase: AppDatabase,
    private val appPreferences: AppPreferences,
) : SafeApiCall, SharedRepository {

    /**
     * Returns "" when the call fails. On success the row is written only if a tenant id is set, so
     * with an empty id the DB read returns whatever row already exists for that key, or "".
     */
    suspend fun getUrlFromApi(): String {

        val response = safeApiCall { sharedAPI.getSASUrl() }

        if (response is Resource.Success) {

            if (appPreferences.tenantId.isNotEmpty()) {
                appDatabase.SASDao()
                    .insertSASUrl(response.value.toSASEntity(appPreferences.tenantId))
            }

            return getUrlFromDB()
        }

        return ""
    }

    suspend fun getUrlFromDB(): String {
        return appDatabase.SASDao()
            .getSASUrl(appPreferences.tenantId)?.sasUrl ?: ""
    }


    /**
     * The API is called only when online and forceApiCall is true. Otherwise, or when the call
     * fails, the last saved JSON is parsed instead. A parse exception gives Success(null), so
     * callers see null rather than a Failure.
     */
    override suspend fun getKioskDeviceSettings(forceApiCall: Boolean): Resource<KioskSettingsResponse?> {

        if (InternetConnection.isInternetAvailable()) {
            if (forceApiCall) {

                val response = safeApiCall { sharedAPI.getKioskSettings() }

                if (response is Resource.Success) {
                    appPreferences.kioskDeviceSettings = response.value.toJsonString()
                }

            }
        }

        return try {
            Resource.Success(
                Gson().fromJson(
                    (appPreferences.kioskDeviceSettings),
                    object : TypeToken<KioskSettingsResponse>() {}.type
                )
            )
        } catch (e: Exception) {
            Resource.Success(null)
        }
    }


    override suspend fun getLocaleLanguage(): String? {
        val configuration = context.resources.configuration
        return try {
            // On API 24 (N) and later this reads the first configured locale, and the older single
            // locale before that.
            val locale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0]
                else configuration.locale
            locale.language
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A cold flow that emits exactly one Resource per collection. Only a success is saved as the
     * logged-in employee's details, and that happens before it is emitted.
     */
    override suspend fun getOwnEmployeePersonalDetils(): Flow<Resource<EmployeeDetailsResponse>> =
        flow<Resource<EmployeeDetailsResponse>> {

            val details = safeApiCall { sharedAPI.getOwnPersonalDetail() }

            if (details is Resource.Success) {
                appPreferences.setLoggedInEmployeeDetails(details.value)
            }

            emit(details)

        }

    override suspend fun getSASUrl(): String {

        val sasEntity = appDatabase.SASDao().getSASUrl(appPreferences.tenantId)

        val expiresOn = sasEntity?.expiresOn
        // A missing row or a null expiry both force a network fetch.
        if (expiresOn == null) {
            return getUrlFromApi()
        }

        val expiryInMills = expiresOn.convertToMillis()

        // Refresh the URL when it expires within the next five minutes
        if (expiryInMills < System.currentTimeMillis() + (5 * 60 * 1000)) return getUrlFromApi()

        return getUrlFromDB()

    }


    /**
     * Reports true only when both the automatic time and the automatic time zone global settings
     * equal 1. A setting that is absent reads as the default 0, which gives false.
     */
    override fun isAutomaticTimeZoneEnabled(): Boolean {
        val contentResolver = context.contentResolver
        try {
            val autoTimeEnabled = Settings.Global.getInt(
                contentResolver,
                Settings.Global.AUTO_TIME,
                0
            ) == 1
            val autoTimeZoneEnabled = Settings.Global.getInt(
                contentResolver,
                Settings.Global.AUTO_TIME_ZONE,
                0
            ) == 1
            return autoTimeEnabled && autoTimeZoneEnabled
        } catch (e: Settings.SettingNotFoundException) {
            return false
        }
    }


    /**
     * Uploads each part in its own request, in list order, and keeps only the first attachment of
     * each response. The first Failure is returned as is, dropping the attachments gathered so
     * far. An empty response list also fails, with a NullPointerException as the cause.
     */
    override suspend fun uploadDocument(
        documentType: Int,
        requestBody: List<MultipartBody.Part>,
    ): Resource<List<Attachment>> {

        val result = arrayListOf<Attachment>()

        for (item in requestBody) {

            when (val response =
                safeApiCall {
                    sharedAPI.uploadDocument(
                        documentType,
                        listOf(item)
                    )
                }) {
                is Resource.Failure -> {
                    return response
                }

                is Resource.Success -> {
                    if (response.value.isNotEmpty()) {
                        result.add(response.value.first())
                    } else {
                        return Resource.Failure(
                            false,
                            null,
                            null,
                            NullPointerException()
                        )
                    }
                }

                // Loading adds nothing to result, and the loop moves on to the next part.
                Resource.Loading -> {}
            }

        }
        return Resource.Success(result)
    }


}

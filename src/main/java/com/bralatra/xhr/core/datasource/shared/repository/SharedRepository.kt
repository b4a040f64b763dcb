/*
 * Declares data operations shared across features: own employee details as a stream of Resource
 * states, kiosk device settings, multipart document uploads, a SAS URL, the locale language and a
 * time-zone check.
 */
package com.bralatra.xhr.core.datasource.shared.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.shared.response.EmployeeDetailsResponse
import com.bralatra.xhr.core.model.shared.response.KioskSettingsResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface SharedRepository {
    /**
     * Returns a Flow, so callers collect successive Resource values instead of receiving one.
     */
    suspend fun getOwnEmployeePersonalDetils(): Flow<Resource<EmployeeDetailsResponse>>
    suspend fun getKioskDeviceSettings(forceApiCall: Boolean = true): Resource<KioskSettingsResponse?>
    fun isAutomaticTimeZoneEnabled(): Boolean
    suspend fun uploadDocument(
        documentType: Int, requestBody: List<MultipartBody.Part>
    ): Resource<List<Attachment>>

    suspend fun getSASUrl(): String
    suspend fun getLocaleLanguage(): String?
}

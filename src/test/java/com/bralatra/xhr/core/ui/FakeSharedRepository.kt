/*
 * Backs the shared use cases in view-model tests with mutable fields that each test sets: the
 * time-zone flag, the settings and the locale. Members the tests do not reach throw through error,
 * so an unexpected call fails the test at once.
 */
package com.bralatra.xhr.core.ui

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.shared.response.EmployeeDetailsResponse
import com.bralatra.xhr.core.model.shared.response.KioskSettingsResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/** Test repository: the device's settings, time-zone flag and locale as the test sets them. */
class FakeSharedRepository(
    var autoTimeZone: Boolean = true,
    var settings: KioskSettingsResponse? = null,
    var localeLanguage: String? = "en"
) : SharedRepository {
    override suspend fun getOwnEmployeePersonalDetils(): Flow<Resource<EmployeeDetailsResponse>> = error("not used")
    /**
     * forceApiCall is ignored, and a null settings field still comes back as Success(null) rather
     * than an error.
     */
    override suspend fun getKioskDeviceSettings(forceApiCall: Boolean): Resource<KioskSettingsResponse?> =
        Resource.Success(settings)
    override fun isAutomaticTimeZoneEnabled(): Boolean = autoTimeZone
    override suspend fun uploadDocument(documentType: Int, requestBody: List<MultipartBody.Part>): Resource<List<Attachment>> =
        error("not used")
    override suspend fun getSASUrl(): String = error("not used")
    override suspend fun getLocaleLanguage(): String? = localeLanguage
}

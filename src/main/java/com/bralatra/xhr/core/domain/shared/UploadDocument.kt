package com.bralatra.xhr.core.domain.shared

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import com.bralatra.xhr.core.model.attendance.response.Attachment
import javax.inject.Inject
import okhttp3.MultipartBody

class UploadDocument @Inject constructor(
    private val repository: SharedRepository
) {
    /**
     * Parts go to the repository as given; no filtering or validation happens here.
     */
    suspend operator fun invoke(documentType: Int, requestBody: List<MultipartBody.Part>): Resource<List<Attachment>> {
        return repository.uploadDocument(documentType, requestBody)
    }
}

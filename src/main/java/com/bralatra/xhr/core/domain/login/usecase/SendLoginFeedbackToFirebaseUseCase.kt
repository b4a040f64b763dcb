/*
 * Plugs a feedback post into the InvokeResultUseCase base. doWork forwards the feedback model to
 * the storage repository's post, and its result is typed as Unit.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.shared.repository.FirebaseStorageRepository
import com.bralatra.xhr.core.domain.base.InvokeResultUseCase
import com.bralatra.xhr.core.model.shared.LoginSupportFeedbackModel
import javax.inject.Inject

class SendLoginFeedbackToFirebaseUseCase @Inject constructor(private val repository: FirebaseStorageRepository) :
    InvokeResultUseCase<LoginSupportFeedbackModel, Unit>() {
    override suspend fun doWork(params: LoginSupportFeedbackModel) = repository.post(loginSupportFeedback = params)

}

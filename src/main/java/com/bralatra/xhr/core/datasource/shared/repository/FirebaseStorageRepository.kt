/*
 * Declares one call that submits login support feedback for storage.
 */
package com.bralatra.xhr.core.datasource.shared.repository

import com.bralatra.xhr.core.model.shared.LoginSupportFeedbackModel

interface FirebaseStorageRepository{
    fun post(loginSupportFeedback: LoginSupportFeedbackModel)
}

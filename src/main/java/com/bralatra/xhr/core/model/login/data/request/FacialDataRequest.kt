/*
 * Carries an employee's face ids and embeddings with the model name, who added them and where and
 * when, plus the kiosk installation id.
 */
package com.bralatra.xhr.core.model.login.data.request

import androidx.annotation.Keep

@Keep
data class FacialDataRequest(
    val employeeId: Int,
    val faceIds: List<String>,
    val faceEmbeddings: List<String>,
    val modelName: String,
    val addedLocation: LastLocationDetails,
    val addedBy: String,
    val dateAdded: String,
    val kioskInstallationId: String
)

/*
 * Stores login support feedback as a new Firestore document in the LoginFeedback collection, with
 * Firestore choosing the document id.
 */
package com.bralatra.xhr.core.datasource.shared.repository

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.bralatra.xhr.core.model.shared.LoginSupportFeedbackModel
import javax.inject.Inject

class FirebaseStorageRepositoryImpl @Inject constructor(
    firebaseCloudStorage: FirebaseFirestore
) : FirebaseStorageRepository {
    private val firestore = firebaseCloudStorage

    override fun post(loginSupportFeedback: LoginSupportFeedbackModel) {
        val firstAppReference: CollectionReference = firestore.collection("LoginFeedback")
        // post returns without waiting for the write, and the Task that add returns is not
        // observed.
        firstAppReference.add(loginSupportFeedback)
    }

    companion object {
    }
}

/*
 * Extension functions that send a caught exception or throwable to Firebase Crashlytics as a
 * non-fatal report.
 */
package com.bralatra.xhr.core.crashlytics

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

fun Exception.recordFirebaseException() {
    Firebase.crashlytics.recordException(this)
}

fun Throwable.recordFirebaseException() {
    Firebase.crashlytics.recordException(this)
}

package com.bralatra.xhr.login

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Firebase Messaging as it is on a device without Google services: no push token. Robolectric's
 * plain runner starts none of the manifest's providers, so no FirebaseApp is set up (DeviceTestRunner
 * starts them); the login screen's token request in such a test gets this offline instance.
 */
@Implements(FirebaseMessaging::class)
class OfflineFirebaseMessaging {
    @Implementation
    fun getToken(): Task<String> = Tasks.forException(IOException("No push token offline"))

    companion object {
        /** An instance without Firebase behind it; only getToken is called on it. */
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging {
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val instance = unsafeClass.getMethod("allocateInstance", Class::class.java)
                .invoke(unsafe, FirebaseMessaging::class.java) as FirebaseMessaging
            // Robolectric ties an instance to its shadow in the constructor, which was skipped.
            FirebaseMessaging::class.java.getDeclaredField("__robo_data__").apply { isAccessible = true }
                .set(instance, OfflineFirebaseMessaging())
            return instance
        }
    }
}

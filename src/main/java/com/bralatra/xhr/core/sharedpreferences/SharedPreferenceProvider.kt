/*
 * Opens a named preference file, encrypted with the given key on API 23 and above, and rebuilds it
 * empty when its stored data can no longer be decrypted. Below API 23 both the name and the key
 * are ignored and the app's default preferences are returned, so every caller shares that one
 * file. masterKey builds the key that PreferenceModule passes back into create.
 */
package com.bralatra.xhr.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.MasterKey
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import java.io.File
import javax.crypto.AEADBadTagException

object SharedPreferenceProvider {

    /**
     * Creates a SharedPreferences instance with the file name provided
     * @param context Context of the application
     * @param fileName name of the shared preference file
     */
    fun create(context: Context, fileName: String, masterKey : MasterKey): SharedPreferences {
        val sharedPreference = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PreferenceManager.getDefaultSharedPreferences(context)
        } else {
            try {
                // Entry names are encrypted with AES-SIV, which is deterministic, so the same name
                // always maps to the same stored name and lookups work, while values use AES-GCM.
                EncryptedSharedPreferences.create(
                    context,
                    fileName,
                    masterKey,
                    PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (exception: AEADBadTagException) {
                /**
                 * The stored encrypted values can no longer be decrypted. Deleting the preference file
                 * and creating EncryptedSharedPreferences again.
                 */
                exception.recordFirebaseException()
                // Deletion errors are recorded and ignored, so the reset still goes on to the
                // clear and the second create.
                try {
                    // The shared_prefs folder sits beside filesDir inside the app data directory,
                    // and each file is named after its preference name plus .xml, for example
                    // app_preferences.xml.
                    val prefsDir = File(context.filesDir.parentFile, "shared_prefs")
                    val spec = File(prefsDir, "$fileName.xml")
                    if (spec.exists()) {
                        spec.delete()
                    }
                } catch (tryException: Exception) {
                    tryException.recordFirebaseException()
                }
                // Also empties the process's cached copy of this name, which deleting the XML
                // alone would leave in memory. Everything previously stored under this name is
                // lost.
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply()
                // If this second attempt throws, the exception is not caught here and propagates
                // to the caller of create.
                EncryptedSharedPreferences.create(
                    context,
                    fileName,
                    masterKey,
                    PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )

            }
        }
        return sharedPreference
    }

    fun masterKey(context: Context): MasterKey {
        // Changing the alias or the scheme points to another key, so files written earlier would
        // no longer decrypt with it.
        return MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }
}

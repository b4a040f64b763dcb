/*
 * Saves a selfie bitmap as filesDir/selfie/<entryId>.jpeg through FileHandler and replaces any
 * existing file for that id. Hilt provides one instance built on the application context.
 */
package com.bralatra.xhr.core.common.facerecognition

import android.content.Context
import android.graphics.Bitmap
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelfieBitmapUtils @Inject constructor(@ApplicationContext private val appContext: Context) {
    /**
     * @return absolute file path of the saved selfie image
     */
    fun saveSelfieToLocalPath(
        entryId: String,
        image: Bitmap
    ): String {
        val file = with(FileHandler) {
            appContext.getSelfieImageFile(entryId)
        }
        // writeImage recycles the bitmap, so callers must not use it afterwards.
        with(FileHandler) { file.writeImage(image) }
        return file.absolutePath
    }

}

/*
 * Creates and writes the JPEG files for face registration, selfies and a temporary selfie. Every
 * path goes through createFile, which replaces any existing file with an empty one. writeImage
 * then compresses the bitmap at quality 100 and recycles it.
 */
package com.bralatra.xhr.core.common.facerecognition

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object FileHandler {

    /**
     * createNewFile throws IOException when the parent folder is missing, so each caller creates
     * its folder first.
     */
    fun createFile(path: String): File {
        val file = File(path)
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }

    fun Context.getFaceRegistrationFile(
        employeeId: String,
        orientation: FaceOrientation
    ): File {
        // For employee 42 facing Left, this gives filesDir/face/employee/42/Left.jpeg.
        val path = filesDir.absolutePath + "/face/employee/" + employeeId
        val folder = File(path)
        if (!folder.exists()) folder.mkdirs()
        val fileName = path + "/" + orientation.fileName
        return createFile("$fileName.jpeg")
    }

    fun Context.getSelfieImageFile(
        entryId: String
    ): File {
        val path = filesDir.absolutePath + "/selfie"
        val folder = File(path)
        if (!folder.exists()) folder.mkdirs()
        val fileName = path + "/" + entryId
        return createFile("$fileName.jpeg")
    }

    fun File.writeImage(image: Bitmap) {
        this.run {
            if (!exists()) createNewFile()
            FileOutputStream(this).use { fileOutputStream ->
                image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            }
            // After this call the caller's bitmap is recycled and can no longer be drawn or
            // compressed.
            image.recycle()
        }
    }

    fun Context.writeImageToTempFile(bitmap: Bitmap): File {
        val path = cacheDir.absolutePath + "/temp"
        val file = File(path)
        if (!file.exists()) file.mkdirs()
        // The file name is fixed, so each call replaces the previous temporary selfie.
        val imageFile = createFile("$path/selfieTemp.jpeg")
        imageFile.writeImage(bitmap)
        return imageFile
    }
}

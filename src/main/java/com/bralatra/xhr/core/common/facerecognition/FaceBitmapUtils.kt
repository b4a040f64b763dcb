/*
 * Writes face bitmaps as quality-100 JPEG files. An instance holds three captures and saves them
 * into a per-employee folder through FileHandler, in straight, left, right order, and returns
 * their absolute paths. The companion's list accessors read that same order back. A separate
 * helper writes a single orientation into a cache folder shared by all employees.
 */
package com.bralatra.xhr.core.common.facerecognition

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FaceBitmapUtils(
    private val straightFaceBitmap: Bitmap,
    private val leftFaceBitmap: Bitmap,
    private val rightFaceBitmap: Bitmap
) {
    /**
     * @return [List] of file path of images according to [FaceOrientation]
     * straight face path at [0], left face path at [1], right face path at [2]
     */
    fun saveImageToEmployeeFolder(context: Context, employeeId: String): List<String> {
        // The call order fixes the list indexes that straightData, leftData and rightData expect.
        // Each bitmap is recycled after it is written, so this instance's bitmaps cannot be reused
        // after this call.
        val straightImagePath = saveEmployeeImage(
            context,
            employeeId,
            straightFaceBitmap,
            FaceOrientation.Straight
        )
        val leftImagePath = saveEmployeeImage(
            context,
            employeeId,
            leftFaceBitmap,
            FaceOrientation.Left
        )
        val rightImagePath = saveEmployeeImage(
            context,
            employeeId,
            rightFaceBitmap,
            FaceOrientation.Right
        )
        return arrayListOf(straightImagePath, leftImagePath, rightImagePath)
    }

    companion object {
        /**
         * Gives an empty string for null or any list shorter than three. A longer list still reads
         * indexes 0 to 2.
         */
        val List<String>?.straightData get() = if (this != null && size >= 3) this[0] else ""

        val List<String>?.leftData get() = if (this != null && size >= 3) this[1] else ""

        val List<String>?.rightData get() = if (this != null && size >= 3) this[2] else ""

        fun saveEmployeeImage(
            context: Context,
            employeeId: String,
            image: Bitmap,
            orientation: FaceOrientation
        ): String {
            // getFaceRegistrationFile deletes any existing image for this employee and orientation
            // and creates an empty file, so saving again replaces the earlier image.
            val file = with(FileHandler) {
                context.getFaceRegistrationFile(
                    employeeId = employeeId,
                    orientation = orientation
                )
            }
            with(FileHandler) { file.writeImage(image) }
            return file.absolutePath
        }

        /**
         * Writes to cacheDir/face/employee/temp, with no employee in the path, so a later call
         * with the same orientation replaces the earlier image. Unlike saveEmployeeImage, this
         * does not recycle the bitmap.
         */
        @Throws(IOException::class)
        fun saveEmployeeFaceInTemp(
            context: Context,
            image: Bitmap,
            orientation: FaceOrientation
        ): String {
            val path = context.cacheDir.absolutePath + "/face/employee" + "/temp"
            val file = File(path)
            if (!file.exists()) file.mkdirs()
            val fileName = path + "/" + orientation.fileName + ".jpeg"
            val imageFile = File(fileName)
            // Deleting and then creating leaves an empty file for the stream to fill.
            if (imageFile.exists()) imageFile.delete()
            imageFile.createNewFile()

            FileOutputStream(imageFile).use { fileOutputStream ->
                image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            }
            return imageFile.absolutePath
        }
    }
}

/*
 * Persists and restores three face embedding vectors in straight, left, right order. Each vector
 * is encoded to a string with toFloatArray and toBase64String. Saving joins the three strings into
 * one line in cacheDir/embeddings/embeddings.txt, replacing any earlier file. Reading splits that
 * text on commas and decodes each part back into a float list. getFormattedEmbeddings builds the
 * same three strings without touching disk.
 */
package com.bralatra.xhr.core.common.facerecognition

import android.content.Context
import com.bralatra.xhr.core.common.extensions.toBase64String
import com.bralatra.xhr.core.common.extensions.toFloatArray
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException

class FaceEmbeddingUtils(
    straight: List<Float>,
    left: List<Float>,
    right: List<Float>
) {
    /**
     * The constructor takes non-null lists, so these fields hold values even though they are typed
     * nullable.
     */
    val straight: List<Float>? = straight
    val left: List<Float>? = left
    val right: List<Float>? = right

    fun saveEmbeddingsInFile(context: Context) {
        val straightEmbeddingString = straight?.toFloatArray()?.toBase64String()
        val leftEmbeddingString = left?.toFloatArray()?.toBase64String()
        val rightEmbeddingString = right?.toFloatArray()?.toBase64String()
        // The file is written only when all three encodings exist; otherwise any previous file
        // stays unchanged.
        if (straightEmbeddingString != null && leftEmbeddingString != null && rightEmbeddingString != null) {
            val embeddingString =
                arrayListOf(straightEmbeddingString, leftEmbeddingString, rightEmbeddingString)
            writeToFile(context, embeddingString)
        }
    }

    companion object {
        private fun writeToFile(context: Context, data: List<String>): String {
            val path = context.cacheDir.absolutePath + "/embeddings"
            val file = File(path)
            if (!file.exists()) file.mkdirs()
            val fileName = "$file/embeddings.txt"
            val embeddingsFile = File(fileName)
            if (embeddingsFile.exists()) embeddingsFile.delete()
            // Failures here and during the write are only printed, so the method returns the path
            // whether or not the content was written.
            try {
                embeddingsFile.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val fileOutputStream = FileOutputStream(embeddingsFile)
                // joinToString uses its default ", " separator, so the file holds one line with
                // the straight, left and right entries.
                val content = data.joinToString()
                fileOutputStream.write(content.toByteArray())
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return embeddingsFile.absolutePath
        }

        /**
         * Null inputs become empty strings, so the result always has three entries in straight,
         * left, right order.
         */
        fun getFormattedEmbeddings(
            straightEmbedding: List<Float>?,
            leftEmbedding: List<Float>?,
            rightEmbedding: List<Float>?
        ): List<String> {
            val straightEmbeddings = straightEmbedding?.toFloatArray()?.toBase64String() ?: ""
            val leftEmbeddings = leftEmbedding?.toFloatArray()?.toBase64String() ?: ""
            val rightEmbeddings = rightEmbedding?.toFloatArray()?.toBase64String() ?: ""
            return arrayListOf(straightEmbeddings, leftEmbeddings, rightEmbeddings)
        }

        /**
         * Returns null when the file is missing or its text does not split into exactly three
         * parts. A read error leaves whatever text was collected, and that text goes through the
         * same check.
         */
        fun getLatestEmbeddingsInFile(context: Context): List<List<Float>>? {
            val path = context.cacheDir.absolutePath + "/embeddings"
            val fileName = "$path/embeddings.txt"
            val file = File(fileName)
            var finalData: ArrayList<List<Float>>? = null
            val data: List<String>? = if (file.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(file))
                    var line: String?
                    while ((br.readLine().also { line = it }) != null) {
                        text.append(line)
                    }
                    br.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                text.toString().split(",")
            } else null
            // Text "a, b, c" splits into three parts and is decoded. Text "a, b" gives two parts,
            // so finalData stays null.
            if (data != null && data.size == 3) {
                val straightEmbeddings = data[0].toFloatArray().toList()
                val leftEmbeddings = data[1].toFloatArray().toList()
                val rightEmbeddings = data[2].toFloatArray().toList()
                finalData =
                    arrayListOf(straightEmbeddings, leftEmbeddings, rightEmbeddings)
            }
            return finalData
        }
    }
}

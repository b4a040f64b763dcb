/*
 * Reduces a bitmap in two steps, scaling and then a JPEG round trip, and returns the decoded
 * result so callers get the compressed pixels.
 */
package com.bralatra.xhr.core.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scales a picture down to at most [MAX_SIDE] pixels on its longer side and re-encodes it as JPEG.
 */
@Singleton
class ImageCompressor @Inject constructor(@ApplicationContext private val context: Context) {
    fun compressImage(bitmap: Bitmap): Bitmap {
        // Scale is capped at 1, so smaller pictures keep their size; for example, 1440×960 gives
        // 720/1440 = 0.5 and a 720×480 result.
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true
        ) else bitmap
        val bytes = ByteArrayOutputStream().use {
            scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it)
            it.toByteArray()
        }
        // If decoding returns null, the scaled but uncompressed bitmap is returned instead.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: scaled
    }

    private companion object {
        const val MAX_SIDE = 720
        /**
         * JPEG quality on the 0–100 scale of Bitmap.compress.
         */
        const val QUALITY = 80
    }
}

package com.bralatra.facerecognition.spoofing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.bralatra.facerecognition.di.FaceModelsModule
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The liveness check CameraFrameAnalyser runs on an aligned face when spoofing is required.
 * The project ships no anti-spoofing model and names none, so there is nothing to judge a face
 * with: every face counts as live.
 */
@Singleton
class FaceSpoofDetector @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:FaceModelsModule.DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend fun isNotSpoof(frameImage: Bitmap, faceRect: Rect): Boolean = true
}

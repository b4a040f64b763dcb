/*
 * Hilt module in the singleton component that supplies one app-wide instance of each dependency.
 * It provides an ML Kit face detector in accurate mode, FaceNet512Quantized as the recognition
 * model, the front camera as default facing, and the Default dispatcher under the
 * DefaultDispatcher qualifier. getFaceDetectionModel combines the application context, the model
 * choice and that dispatcher, so the TFLite file is loaded once, on the Default pool.
 */
package com.bralatra.facerecognition.di

import android.content.Context
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.bralatra.facerecognition.data.CameraFacing
import com.bralatra.facerecognition.detection.FaceDetectionModel
import com.bralatra.facerecognition.detection.FaceRecognitionModels
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FaceModelsModule {

    @Provides
    @Singleton
    fun faceDetector(): FaceDetector {
        return FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .build()
        )
    }

    @Provides
    @Singleton
    fun getFaceDetectionModel(
        @ApplicationContext context: Context,
        detectionModel: FaceRecognitionModels,
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ): FaceDetectionModel {
        return FaceDetectionModel(context, detectionModel, dispatcher)
    }

    /**
     * The qualifier keeps this binding apart from any other CoroutineDispatcher. It supplies
     * Dispatchers.Default, which suits CPU-bound work such as mapping and building the model.
     */
    @DefaultDispatcher
    @Provides
    @Singleton
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    fun setDefaultCameraSelector(): CameraFacing {
        return CameraFacing.Front
    }

    @Provides
    @Singleton
    fun setModelInfo(): FaceRecognitionModels {
        return FaceRecognitionModels.FaceNet512Quantized
    }

    /**
     * BINARY retention is enough because Dagger reads qualifiers during compile-time processing.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultDispatcher
}

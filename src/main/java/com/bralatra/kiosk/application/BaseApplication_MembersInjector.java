package com.bralatra.kiosk.application;

import android.app.NotificationManager;

import androidx.hilt.work.HiltWorkerFactory;

import com.bralatra.facerecognition.detection.FaceDetectionModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  public final Provider<FaceDetectionModel> faceDetectionModelProvider;

  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public BaseApplication_MembersInjector(Provider<FaceDetectionModel> faceDetectionModelProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.faceDetectionModelProvider = faceDetectionModelProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<FaceDetectionModel> faceDetectionModelProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new BaseApplication_MembersInjector(faceDetectionModelProvider, workerFactoryProvider, notificationManagerProvider);
  }

  // Each provider is called once per call, in field order. If one throws, earlier fields stay set
  // and later ones stay untouched. Calling again reassigns all three fields.
  @Override
  public void injectMembers(BaseApplication instance) {
    injectFaceDetectionModel(instance, faceDetectionModelProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.kiosk.application.BaseApplication.faceDetectionModel")
  public static void injectFaceDetectionModel(BaseApplication instance,
      FaceDetectionModel faceDetectionModel) {
    instance.faceDetectionModel = faceDetectionModel;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.application.BaseApplication.workerFactory")
  public static void injectWorkerFactory(BaseApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.application.BaseApplication.notificationManager")
  public static void injectNotificationManager(BaseApplication instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}

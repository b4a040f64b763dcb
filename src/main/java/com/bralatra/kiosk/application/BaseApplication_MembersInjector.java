/*
 * Fills BaseApplication's four injected fields from providers passed in by the singleton
 * component. create builds the injector, injectMembers takes one value from each provider, and the
 * static inject methods assign each value straight to its field. Because those methods write the
 * fields directly from another class, the fields cannot be private.
 */
package com.bralatra.kiosk.application;

import android.app.NotificationManager;

import androidx.hilt.work.HiltWorkerFactory;

import com.bralatra.facerecognition.detection.FaceDetectionModel;
import com.bralatra.xhr.core.analytics.base.AnalyticsLibs;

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
  // A provider is read only when injectMembers runs, not when this injector is built. A scoped
  // binding returns its cached instance, and an unscoped one may return a new object on each call.
  public final Provider<FaceDetectionModel> faceDetectionModelProvider;

  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<AnalyticsLibs> analyticsLibsProvider;

  public BaseApplication_MembersInjector(Provider<FaceDetectionModel> faceDetectionModelProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsLibs> analyticsLibsProvider) {
    this.faceDetectionModelProvider = faceDetectionModelProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.analyticsLibsProvider = analyticsLibsProvider;
  }

  // Does the same as the constructor, but returns the object as the MembersInjector interface.
  public static MembersInjector<BaseApplication> create(
      Provider<FaceDetectionModel> faceDetectionModelProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsLibs> analyticsLibsProvider) {
    return new BaseApplication_MembersInjector(faceDetectionModelProvider, workerFactoryProvider, notificationManagerProvider, analyticsLibsProvider);
  }

  // Each provider is called once per call, in field order. If one throws, earlier fields stay set
  // and later ones stay untouched. Calling again reassigns all four fields.
  @Override
  public void injectMembers(BaseApplication instance) {
    injectFaceDetectionModel(instance, faceDetectionModelProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAnalyticsLibs(instance, analyticsLibsProvider.get());
  }

  // @InjectedFieldSignature records the fully qualified field name. The assignment has no null
  // check, so whatever the caller passes is stored as it is.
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

  @InjectedFieldSignature("com.bralatra.kiosk.application.BaseApplication.analyticsLibs")
  public static void injectAnalyticsLibs(BaseApplication instance, AnalyticsLibs analyticsLibs) {
    instance.analyticsLibs = analyticsLibs;
  }
}

package com.bralatra.kiosk.application

import android.app.NotificationManager
import android.os.Build

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager

import com.bralatra.facerecognition.detection.FaceDetectionModel
import com.bralatra.xhr.core.analytics.base.AnalyticsLibs
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.core.notification.KioskNotificationGroups
import com.bralatra.xhr.core.notification.asChannel
import com.bralatra.xhr.core.notification.asGroup

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

/**
 * The base application class for the Kiosk application.
 * It initializes Hilt for dependency injection, configures WorkManager, starts the analytics
 * libraries and registers the notification channel groups and channels.
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication(), Configuration.Provider {
  @Inject
  lateinit var faceDetectionModel: FaceDetectionModel

  @Inject
  lateinit var workerFactory: HiltWorkerFactory

  @Inject
  lateinit var notificationManager: NotificationManager

  @Inject
  lateinit var analyticsLibs: AnalyticsLibs

  override fun onCreate() {
    // Hilt injects the fields inside super.onCreate(), so the WorkManager setup below must come
    // after it.
    super.onCreate()
    WorkManager.initialize(this, workManagerConfiguration)
    // Every analytics library must be started before the first event is logged.
    analyticsLibs.init(this)

    // Notification channels and groups exist only from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val groups = KioskNotificationGroups.entries.map { it.asGroup(this) }
      val channels = KioskNotificationChannels.entries.map { it.asChannel(this) }
      // Groups are registered first so each channel's group already exists.
      notificationManager.createNotificationChannelGroups(groups)
      notificationManager.createNotificationChannels(channels)
    }
  }

  /**
   * Reads the lateinit workerFactory, so reading this before injection throws.
   */
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder()
      .setWorkerFactory(workerFactory)
      .build()
}

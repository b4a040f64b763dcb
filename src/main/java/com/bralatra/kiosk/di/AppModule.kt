/*
 * Supplies two app-wide singletons taken from the application Context: the application cast to its
 * own class, and the system notification service.
 */
package com.bralatra.kiosk.di

import android.app.NotificationManager
import android.content.Context
import com.bralatra.kiosk.application.BaseApplication
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideApplication(
        @ApplicationContext app: Context,
    ): BaseApplication {
        // The cast throws ClassCastException if the application class is not BaseApplication or a
        // subclass of it.
        return app as BaseApplication
    }

    @Provides
    @Singleton
    fun provideNotificationManager(@ApplicationContext app: Context)=app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

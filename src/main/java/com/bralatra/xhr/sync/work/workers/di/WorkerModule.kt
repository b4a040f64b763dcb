/*
 * Hilt module in the singleton component that provides one app-wide WorkManager, built from the
 * application context, and Dispatchers.IO as the unqualified CoroutineDispatcher, so any plain
 * CoroutineDispatcher injection gets the IO pool.
 */
package com.bralatra.xhr.sync.work.workers.di

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class WorkerModule {
    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext content: Context): WorkManager = WorkManager.getInstance(content)

    @Provides
    @Singleton
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}

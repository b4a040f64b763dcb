/*
 * Supplies singleton-scoped coroutine tools to the Hilt graph: the Default dispatcher under the
 * DefaultDispatcher qualifier, and one Semaphore shared by everything that injects it.
 */
package com.bralatra.xhr.core.domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore

@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    @Provides
    @Singleton
    @DefaultDispatcher
    fun provideDbOperationDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    fun provideSemaphore(): Semaphore {
        // Because the semaphore is @Singleton, every injector shares the same three permits, so at
        // most three holders run at once app-wide.
        return Semaphore(3) // Limit to 3 concurrent coroutines
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class DefaultDispatcher
}

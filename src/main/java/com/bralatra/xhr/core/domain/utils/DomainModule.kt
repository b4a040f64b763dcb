/*
 * Hilt module in the singleton component that supplies one app-wide Default coroutine dispatcher,
 * injected through its own qualifier, and one shared semaphore.
 */
package com.bralatra.xhr.core.domain.utils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore

@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    @DefaultDispatcher
    @Singleton
    @Provides
    fun provideDbOperationDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Singleton
    @Provides
    fun provideSemaphore(): Semaphore {
        // Every injector of this Semaphore shares the same instance, so at most three coroutines
        // can hold a permit at once across the app.
        return Semaphore(3)
    }


    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultDispatcher

}

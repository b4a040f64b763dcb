/*
 * Hilt module that creates one AnalyticsLibs for the whole app component, so every injection
 * point, Events included, shares that single instance.
 */
package com.bralatra.xhr.core.analytics

import com.bralatra.xhr.core.analytics.base.AnalyticsLibs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalyticsLibs() = AnalyticsLibs()
}

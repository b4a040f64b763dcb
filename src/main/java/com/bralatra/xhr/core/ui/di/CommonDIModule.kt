/*
 * Hilt singleton-component module that supplies coroutine scope, dispatchers and server URL
 * strings. The URL providers fill string-resource templates with the subdomain and tenant from
 * AppPreferences. Qualifier annotations keep the same-typed String and CoroutineDispatcher
 * bindings apart.
 */
package com.bralatra.xhr.core.ui.di

import android.content.Context

import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.R

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
class CommonDIModule {
    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope {
        // The SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope. With no dispatcher given, launched work uses Dispatchers.Default.
        return CoroutineScope(SupervisorJob())
    }

    @Provides
    @BaseUrl
    fun provideBaseUrl(@ApplicationContext context: Context, appPreferences: AppPreferences): String {
        // This is not scoped, so the preferences are read again on each injection and pick up the
        // current subdomain.
        return context.resources.getString(R.string.core_ui_base_url).format(appPreferences.subDomain)
    }

    @Provides
    @ImageBaseUrl
    fun provideImageBaseUrl(@ApplicationContext context: Context, appPreferences: AppPreferences): String {
        return context.resources.getString(R.string.core_ui_image_base_url).format(
            appPreferences.subDomain, appPreferences.tenantId
        )
    }

    @Provides
    @ProfileImageBaseUrl
    fun provideProfileImageBaseUrl(@ApplicationContext context: Context, appPreferences: AppPreferences): String {
        // Same template and arguments as the image base URL, with the fixed size segment appended.
        return context.resources.getString(R.string.core_ui_image_base_url).format(
            appPreferences.subDomain, appPreferences.tenantId
        ) + "400x400/"
    }


    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IODispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}

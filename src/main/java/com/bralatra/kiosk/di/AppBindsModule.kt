/*
 * Maps three core interfaces to their kiosk implementations in the app-wide Hilt component, so
 * code that depends only on the interfaces receives kiosk behaviour.
 */
package com.bralatra.kiosk.di

import com.bralatra.kiosk.utils.KioskBuildConfig
import com.bralatra.kiosk.utils.KioskLoginRedirection
import com.bralatra.kiosk.utils.KioskRetrofitRequestBuilder
import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provide all the object binding
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppBindsModule {

    /**
     * Binds has no body: Dagger builds the kiosk class itself and, with Singleton, hands every
     * requester the same instance.
     */
    @Binds
    @Singleton
    abstract fun provideBuildConfigDetails(kioskBuildConfig: KioskBuildConfig): BuildConfigDetails

    @Binds
    @Singleton
    abstract fun providerRetrofitRequestBuilder(kioskRetrofitRequestBuilder: KioskRetrofitRequestBuilder): RetrofitRequestBuilder

    /**
     * Any code injecting LoginRedirection gets the kiosk version of it.
     */
    @Binds
    @Singleton
    abstract fun providerLoginRedirection(kioskLoginRedirection: KioskLoginRedirection): LoginRedirection


}

/*
 * Turns the Retrofit from NetworkModule into the app's API service objects, with one singleton
 * proxy per interface so every consumer of an API shares the same instance. Each provider asks
 * Dagger for its own Retrofit, because that binding has no scope. The proxies therefore hold
 * separate Retrofit objects, yet all send through the same OkHttpClient and base URL.
 */
package com.bralatra.xhr.core.network.di

import com.bralatra.xhr.core.network.AuthAPi
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.network.EmployeeDirectoryAPi
import com.bralatra.xhr.core.network.SharedAPI
import com.bralatra.xhr.core.network.hr.ProfileAllApi
import com.bralatra.xhr.core.network.login.KioskActivationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NetworkServiceModule {

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): AuthAPi {
        // Retrofit parses an interface method's annotations when that method is first called, so a
        // bad endpoint declaration fails at call time, not here.
        return retrofit.create(AuthAPi::class.java)
    }

    @Provides
    @Singleton
    fun provideActivationService(retrofit: Retrofit): KioskActivationApi {
        return retrofit.create(KioskActivationApi::class.java)
    }

    @Provides
    @Singleton
    fun providesClockInOnBehalfOfEmployeeAPI(retrofit: Retrofit): EmployeeAttendanceApi {
        return retrofit.create(EmployeeAttendanceApi::class.java)
    }

    @Provides
    @Singleton
    fun provideProfileDetailService(retrofit: Retrofit): ProfileAllApi {
        return retrofit.create(ProfileAllApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSharedService(retrofit: Retrofit): SharedAPI {
        return retrofit.create(SharedAPI::class.java)
    }

    @Provides
    @Singleton
    fun provideEmployeeDirectoryService(retrofit: Retrofit): EmployeeDirectoryAPi {
        return retrofit.create(EmployeeDirectoryAPi::class.java)
    }
}

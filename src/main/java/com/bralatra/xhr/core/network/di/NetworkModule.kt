/*
 * Builds the app's shared HTTP stack: one singleton OkHttpClient and a Retrofit that parses JSON
 * with Gson against NetworkConstants.BASE_URL over that client. The client gives each connect,
 * read and write a 60-second limit. It runs the OAuth interceptor, then Chucker, then logging on
 * every call, and passes responses that ask for authentication to the OAuth authenticator.
 * Retrofit has no scope, so each injection builds a new Retrofit, but every one of them shares the
 * single client.
 */
package com.bralatra.xhr.core.network.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.bralatra.xhr.core.auth.OAuthAuthenticator
import com.bralatra.xhr.core.auth.OAuthInterceptor
import com.bralatra.xhr.core.network.utils.NetworkConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(NetworkConstants.BASE_URL).client(okHttpClient).build()

    @Provides
    @Singleton
    fun providesOkHttpClient(@ApplicationContext context: Context, oAuthInterceptor: OAuthInterceptor, oAuthAuthenticator: OAuthAuthenticator): OkHttpClient {

        val logging = HttpLoggingInterceptor()

        // Application interceptors run in the order they are added, so Chucker and logging see the
        // request after the OAuth interceptor has changed it.
        return OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(oAuthInterceptor)
            .addInterceptor(ChuckerInterceptor(context))
            .addInterceptor(logging)
            .authenticator(oAuthAuthenticator)
            .build()
    }

}

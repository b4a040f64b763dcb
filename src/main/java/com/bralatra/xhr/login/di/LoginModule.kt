/*
 * Hilt bindings for the login flow, each a singleton in the application component. Configuration
 * comes from the build details, and the AppAuth AuthorizationService is built with that
 * configuration's connection builder. LoginHelper is then assembled from the service, the OAuth
 * state manager, the configuration, an OkHttpClient and the application context. Hilt orders
 * creation by parameter types, so Configuration exists before the service and both exist before
 * LoginHelper.
 */
package com.bralatra.xhr.login.di

import android.content.Context
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.login.utils.Configuration
import com.bralatra.xhr.login.utils.LoginHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.AnyBrowserMatcher
import okhttp3.OkHttpClient

@JvmSuppressWildcards
@Module
@InstallIn(value = [SingletonComponent::class])
class LoginModule {
    @Provides
    @Singleton
    fun providesAuthorizationService(
        @ApplicationContext context: Context,
        configuration: Configuration
    ): AuthorizationService {
        val builder: AppAuthConfiguration.Builder = AppAuthConfiguration.Builder()
        // Any installed browser may host the authorization flow, because AnyBrowserMatcher puts no
        // limit on which browser is chosen.
        builder.setBrowserMatcher(AnyBrowserMatcher.INSTANCE)
        // HTTP connections the service opens come from the Configuration's connection builder
        // instead of AppAuth's default one.
        builder.setConnectionBuilder(configuration.connectionBuilder)
        return AuthorizationService(context, builder.build())
    }

    @Provides
    @Singleton
    fun providesConfiguration(
        @ApplicationContext context: Context,
        buildConfigDetails: BuildConfigDetails,
    ): Configuration {
        return Configuration.getInstance(context, buildConfigDetails)
    }

    @Provides
    @Singleton
    fun provideLoginModule(
        mAuthService: AuthorizationService,
        mOAuthStateManager: OAuthStateManager,
        mConfiguration: Configuration,
        okHttpClient: OkHttpClient,
        @ApplicationContext context: Context
    ): LoginHelper {
        return LoginHelper(
            mAuthService,
            mOAuthStateManager,
            mConfiguration,
            okHttpClient,
            context
        )
    }
}

/*
 * Builds one MasterKey for the application and uses it to open two separate preference files, each
 * bound to SharedPreferences under its own qualifier. Injection sites pick a file by adding
 * LocalAppPreferences or GlobalAppPreferences, and AppPreferences takes the local one.
 */
package com.bralatra.xhr.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import com.bralatra.xhr.core.sharedpreferences.AppPreferences.Keys.ENCRYPTED_FILE_NAME
import com.bralatra.xhr.core.sharedpreferences.AppPreferences.Keys.GLOBAL_APP_PREFERENCES_KEY
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PreferenceModule {
    /**
     * A singleton, so both files are opened with the same key instance.
     */
    @Singleton
    @Provides
    fun provideMasterKey(@ApplicationContext context: Context): MasterKey {
        return SharedPreferenceProvider.masterKey(context)
    }

    @Singleton
    @LocalAppPreferences
    @Provides
    fun provideSharedPreference(
        @ApplicationContext context: Context,
        masterKey: MasterKey
    ): SharedPreferences {
        return SharedPreferenceProvider.create(context, ENCRYPTED_FILE_NAME,masterKey)
    }

    /**
     * Differs from the local provider only in its file name. On API 23 and above,
     * AppPreferences.clearPreferencesData therefore leaves this file's entries in place.
     */
    @Singleton
    @GlobalAppPreferences
    @Provides
    fun provideGlobalSharedPreference(
        @ApplicationContext context: Context,
        masterKey: MasterKey
    ): SharedPreferences {
        return SharedPreferenceProvider.create(context, GLOBAL_APP_PREFERENCES_KEY,masterKey)
    }


    /**
     * Qualifiers
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LocalAppPreferences

    /**
     * Both qualifiers are needed because Dagger would otherwise see two bindings of
     * SharedPreferences and fail to build the graph.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class GlobalAppPreferences

}

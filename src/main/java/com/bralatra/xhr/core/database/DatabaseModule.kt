/*
 * Hilt module that builds the app's one SQLCipher-encrypted Room database. The passphrase factory
 * and the migration callback are provided as singletons and injected into providesAppDatabase,
 * which wires both into the builder.
 */
package com.bralatra.xhr.core.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.security.crypto.MasterKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bralatra.xhr.core.sharedpreferences.AppPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import net.sqlcipher.database.SupportFactory

@Module
@InstallIn(value = [SingletonComponent::class])
object DatabaseModule {

    @Provides
    @Singleton
    fun provideSupportFactory(
        masterKey: MasterKey,
    ): SupportFactory {
        // The passphrase is the UTF-8 bytes of the MasterKey's string form. That string must stay
        // the same across launches, or the existing AppDB file cannot be opened.
        return SupportFactory(masterKey.toString().toByteArray())
    }

    @Provides
    @Singleton
    fun providesAppDatabase(
        @ApplicationContext context: Context,
        databaseCallback: RoomDatabase.Callback,
        supportFactory: SupportFactory,
    ): AppDatabase {
        // Builds the database file named AppDB. On a version change with no Migration, all tables
        // are recreated empty instead of an error being thrown.
        return Room
            .databaseBuilder(
                context,
                AppDatabase::class.java,
                "AppDB",
            )
            .openHelperFactory(supportFactory)
            .fallbackToDestructiveMigration()
            .addCallback(databaseCallback)
            .build()
    }

    @Provides
    @Singleton
    fun providesDatabaseCallback(appPreferences: AppPreferences): RoomDatabase.Callback {
        return object : RoomDatabase.Callback() {
            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                super.onDestructiveMigration(db)
                // Runs after Room has wiped the tables, so stored preferences do not outlive the
                // data they accompanied.
                appPreferences.clearPreferencesData()
            }
        }
    }
}

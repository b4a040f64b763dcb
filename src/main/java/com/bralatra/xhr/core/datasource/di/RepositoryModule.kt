/*
 * Supplies application-wide objects: the shared, storage, cache, auth, employee directory and
 * profile repositories, device details, the Firestore client and a qualified IO dispatcher. Five
 * providers take an implementation that Hilt already knows how to build and return it typed as its
 * interface. This works like a @Binds, but it lets @Singleton be placed here, so one instance
 * lives for the whole SingletonComponent. The cache repository is the only one built by hand, from
 * the database, the preferences and the resource sync DAO.
 */
package com.bralatra.xhr.core.datasource.di

import android.content.Context

import com.google.firebase.firestore.FirebaseFirestore
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.devicedetails.DeviceInfo
import com.bralatra.xhr.core.common.models.DeviceDetailsModel
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepositoryImpl
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepositoryImpl
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepository
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.FirebaseStorageRepository
import com.bralatra.xhr.core.datasource.shared.repository.FirebaseStorageRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepositoryImpl
import com.bralatra.xhr.core.sharedpreferences.AppPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideSharedRepo(
        sharedRepositoryImpl: SharedRepositoryImpl
    ): SharedRepository = sharedRepositoryImpl

    @Provides
    @Singleton
    fun provideFirebaseStorageRepo(
        repository: FirebaseStorageRepositoryImpl

    ): FirebaseStorageRepository = repository


    /**
     * Built explicitly rather than through constructor injection, so any new dependency of
     * CacheRepositoryImpl must be added both as a parameter here and in this constructor call.
     */
    @Provides
    @Singleton
    fun provideCacheRepo(
        appDatabase: AppDatabase,
        appPreferences: AppPreferences,
        resourceSyncDao: ResourceSyncDao,
        ): CacheRepository = CacheRepositoryImpl(
        appDatabase = appDatabase,
        appPreferences = appPreferences,
        resourceSyncDao=resourceSyncDao
    )


    @Provides
    @IODispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO


    /**
     * Device details are computed once, at first injection, and the same DeviceDetailsModel
     * instance is then reused for the app's lifetime rather than recomputed.
     */
    @Provides
    @Singleton
    fun provideDeviceDetails(@ApplicationContext context: Context,buildConfigDetails: BuildConfigDetails): DeviceDetailsModel {
        return DeviceInfo.getDeviceDetails(context,buildConfigDetails);
    }


    /**
     * Lets classes take FirebaseFirestore as a constructor dependency instead of calling
     * getInstance themselves, always receiving the default instance.
     */
    @Provides
    @Singleton
    fun provideFirebaseCloud(): FirebaseFirestore {
        return FirebaseFirestore.getInstance();
    }

    @Singleton
    @Provides
    fun provideAuthRepository(
        repositoryImpl: AuthRepositoryImpl,
        buildConfigDetails: BuildConfigDetails
    ): AuthRepository {
        return repositoryImpl
    }



    @Provides
    @Singleton
    fun provideEmployeeDirectoryRepository(
        repositoryImpl: EmployeeDirectoryRepositoryImpl
    ): EmployeeDirectoryRepository {
        return repositoryImpl
    }


    @Provides
    @Singleton
    fun provideProfileRepository(
        repositoryImpl: ProfileRepositoryImpl
    ): ProfileRepository {
        return repositoryImpl
    }

}

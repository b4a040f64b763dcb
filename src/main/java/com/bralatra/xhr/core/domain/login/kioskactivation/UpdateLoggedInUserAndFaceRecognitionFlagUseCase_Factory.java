/*
 * Supplies UpdateLoggedInUserAndFaceRecognitionFlagUseCase objects to Dagger from three
 * dependencies: a SharedRepository, an EmployeeDirectoryRepository and a CoroutineDispatcher.
 * get() resolves all three providers in that order and passes them to newInstance, the only place
 * the constructor is called. create() and the public constructor only store the providers, so
 * nothing is resolved until get() runs.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation;

import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The use case is unscoped, so every get() gives a new object. IODispatcher is the only qualifier
 * recorded for the three dependencies, which selects the qualified dispatcher binding while the
 * repositories use their plain ones.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.datasource.di.IODispatcher")
@DaggerGenerated
public final class UpdateLoggedInUserAndFaceRecognitionFlagUseCase_Factory implements Factory<UpdateLoggedInUserAndFaceRecognitionFlagUseCase> {
  public final Provider<SharedRepository> sharedRepositoryProvider;

  public final Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateLoggedInUserAndFaceRecognitionFlagUseCase_Factory(
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.employeeDirectoryRepositoryProvider = employeeDirectoryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateLoggedInUserAndFaceRecognitionFlagUseCase get() {
    return newInstance(sharedRepositoryProvider.get(), employeeDirectoryRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateLoggedInUserAndFaceRecognitionFlagUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateLoggedInUserAndFaceRecognitionFlagUseCase_Factory(sharedRepositoryProvider, employeeDirectoryRepositoryProvider, dispatcherProvider);
  }

  /**
   * The arguments follow the use case's constructor order: shared repository, then employee
   * directory repository, then dispatcher.
   */
  public static UpdateLoggedInUserAndFaceRecognitionFlagUseCase newInstance(
      SharedRepository sharedRepository, EmployeeDirectoryRepository employeeDirectoryRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdateLoggedInUserAndFaceRecognitionFlagUseCase(sharedRepository, employeeDirectoryRepository, dispatcher);
  }
}

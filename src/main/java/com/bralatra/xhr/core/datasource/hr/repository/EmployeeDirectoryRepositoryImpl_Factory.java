/*
 * Builds EmployeeDirectoryRepositoryImpl instances for Dagger from eight providers: two network
 * APIs, four DAOs, the app preferences and a coroutine dispatcher. The constructor or create
 * stores the providers. Each get() call then resolves every provider and hands the results to
 * newInstance, which calls the repository constructor. The factory keeps no built instance, so
 * every get() yields a new repository. The constructor, create, get and newInstance all pass
 * values by position, so the argument order must stay the same in all four.
 */
package com.bralatra.xhr.core.datasource.hr.repository;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao;
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao;
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao;
import com.bralatra.xhr.core.network.EmployeeAttendanceApi;
import com.bralatra.xhr.core.network.EmployeeDirectoryAPi;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here marks the dispatcher dependency, so the graph supplies the
 * dispatcher bound under the IO qualifier rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.datasource.di.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeDirectoryRepositoryImpl_Factory implements Factory<EmployeeDirectoryRepositoryImpl> {
  public final Provider<EmployeeDirectoryAPi> employeeDirectoryApiProvider;

  public final Provider<EmployeeAttendanceApi> employeeAttendanceApiProvider;

  public final Provider<EmployeeDao> employeeDaoProvider;

  public final Provider<KioskCaptureSchemeDao> kioskCaptureSchemeDaoProvider;

  public final Provider<KioskEmployeeDetailsDao> kioskEmployeeDetailsDaoProvider;

  public final Provider<AuthenticationDao> authenticationDaoProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  // Provider for the qualified IO dispatcher; its value reaches the repository as the ioDispatcher
  // parameter of newInstance.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public EmployeeDirectoryRepositoryImpl_Factory(
      Provider<EmployeeDirectoryAPi> employeeDirectoryApiProvider,
      Provider<EmployeeAttendanceApi> employeeAttendanceApiProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<KioskCaptureSchemeDao> kioskCaptureSchemeDaoProvider,
      Provider<KioskEmployeeDetailsDao> kioskEmployeeDetailsDaoProvider,
      Provider<AuthenticationDao> authenticationDaoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.employeeDirectoryApiProvider = employeeDirectoryApiProvider;
    this.employeeAttendanceApiProvider = employeeAttendanceApiProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.kioskCaptureSchemeDaoProvider = kioskCaptureSchemeDaoProvider;
    this.kioskEmployeeDetailsDaoProvider = kioskEmployeeDetailsDaoProvider;
    this.authenticationDaoProvider = authenticationDaoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public EmployeeDirectoryRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; if one
    // of them throws, the later ones are not called and no repository is created.
    return newInstance(employeeDirectoryApiProvider.get(), employeeAttendanceApiProvider.get(), employeeDaoProvider.get(), kioskCaptureSchemeDaoProvider.get(), kioskEmployeeDetailsDaoProvider.get(), authenticationDaoProvider.get(), appPreferencesProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static entry point equivalent to the constructor; it stores the providers and resolves none of
  // them, so no dependency is created until get() runs.
  public static EmployeeDirectoryRepositoryImpl_Factory create(
      Provider<EmployeeDirectoryAPi> employeeDirectoryApiProvider,
      Provider<EmployeeAttendanceApi> employeeAttendanceApiProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<KioskCaptureSchemeDao> kioskCaptureSchemeDaoProvider,
      Provider<KioskEmployeeDetailsDao> kioskEmployeeDetailsDaoProvider,
      Provider<AuthenticationDao> authenticationDaoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EmployeeDirectoryRepositoryImpl_Factory(employeeDirectoryApiProvider, employeeAttendanceApiProvider, employeeDaoProvider, kioskCaptureSchemeDaoProvider, kioskEmployeeDetailsDaoProvider, authenticationDaoProvider, appPreferencesProvider, coroutineDispatcherProvider);
  }

  // Builds the repository from already resolved values without touching any provider, so a caller
  // that holds the dependencies directly can use it; the parameter order must match the repository
  // constructor.
  public static EmployeeDirectoryRepositoryImpl newInstance(
      EmployeeDirectoryAPi employeeDirectoryApi, EmployeeAttendanceApi employeeAttendanceApi,
      EmployeeDao employeeDao, KioskCaptureSchemeDao kioskCaptureSchemeDao,
      KioskEmployeeDetailsDao kioskEmployeeDetailsDao, AuthenticationDao authenticationDao,
      AppPreferences appPreferences, CoroutineDispatcher ioDispatcher) {
    return new EmployeeDirectoryRepositoryImpl(employeeDirectoryApi, employeeAttendanceApi, employeeDao, kioskCaptureSchemeDao, kioskEmployeeDetailsDao, authenticationDao, appPreferences, ioDispatcher);
  }
}

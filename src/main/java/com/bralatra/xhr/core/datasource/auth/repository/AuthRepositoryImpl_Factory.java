/*
 * Builds AuthRepositoryImpl objects for Dagger from nine dependency providers. The constructor or
 * create stores the providers. Then get() asks each provider for a value and passes all nine
 * through newInstance to the AuthRepositoryImpl constructor. Nothing is cached, so every get()
 * yields a new repository and queries every provider again.
 */
package com.bralatra.xhr.core.datasource.auth.repository;

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.database.AppDatabase;
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao;
import com.bralatra.xhr.core.database.hr.dao.ProfileDao;
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository;
import com.bralatra.xhr.core.network.AuthAPi;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks this binding as unscoped, so reuse of one AuthRepositoryImpl would
 * have to come from whatever wraps this factory, not from this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  // Each provider field is set once at construction and is not null-checked. A null provider only
  // shows up as a NullPointerException when get() calls it.
  public final Provider<EmployeeRolesDao> employeeRolesDaoProvider;

  public final Provider<LoginSessionDao> loginSessionDaoProvider;

  public final Provider<KioskEmployeeRolesAndPrivilegeDao> kioskEmployeeRolesAndPrivilegeDaoProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<AuthAPi> authApiProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<CacheRepository> cacheRepositoryProvider;

  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  // Takes providers rather than instances, so no dependency is created until get() runs, and one
  // factory can serve many requests.
  public AuthRepositoryImpl_Factory(Provider<EmployeeRolesDao> employeeRolesDaoProvider,
      Provider<LoginSessionDao> loginSessionDaoProvider,
      Provider<KioskEmployeeRolesAndPrivilegeDao> kioskEmployeeRolesAndPrivilegeDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AuthAPi> authApiProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.employeeRolesDaoProvider = employeeRolesDaoProvider;
    this.loginSessionDaoProvider = loginSessionDaoProvider;
    this.kioskEmployeeRolesAndPrivilegeDaoProvider = kioskEmployeeRolesAndPrivilegeDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.authApiProvider = authApiProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Providers are queried left to right in parameter order. If any of them throws, the values
    // already obtained are dropped and no repository is built. All nine types differ, so a
    // misordered argument fails to compile rather than wiring the wrong dependency.
    return newInstance(employeeRolesDaoProvider.get(), loginSessionDaoProvider.get(), kioskEmployeeRolesAndPrivilegeDaoProvider.get(), appDatabaseProvider.get(), authApiProvider.get(), profileDaoProvider.get(), appPreferencesProvider.get(), cacheRepositoryProvider.get(), buildConfigDetailsProvider.get());
  }

  // Static counterpart of the constructor that passes the nine providers straight through
  // unchanged.
  public static AuthRepositoryImpl_Factory create(
      Provider<EmployeeRolesDao> employeeRolesDaoProvider,
      Provider<LoginSessionDao> loginSessionDaoProvider,
      Provider<KioskEmployeeRolesAndPrivilegeDao> kioskEmployeeRolesAndPrivilegeDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AuthAPi> authApiProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    return new AuthRepositoryImpl_Factory(employeeRolesDaoProvider, loginSessionDaoProvider, kioskEmployeeRolesAndPrivilegeDaoProvider, appDatabaseProvider, authApiProvider, profileDaoProvider, appPreferencesProvider, cacheRepositoryProvider, buildConfigDetailsProvider);
  }

  // Builds a repository from values that are already resolved, bypassing the providers. Because
  // get() also routes through here, both paths construct AuthRepositoryImpl the same way.
  public static AuthRepositoryImpl newInstance(EmployeeRolesDao employeeRolesDao,
      LoginSessionDao loginSessionDao,
      KioskEmployeeRolesAndPrivilegeDao kioskEmployeeRolesAndPrivilegeDao, AppDatabase appDatabase,
      AuthAPi authApi, ProfileDao profileDao, AppPreferences appPreferences,
      CacheRepository cacheRepository, BuildConfigDetails buildConfigDetails) {
    return new AuthRepositoryImpl(employeeRolesDao, loginSessionDao, kioskEmployeeRolesAndPrivilegeDao, appDatabase, authApi, profileDao, appPreferences, cacheRepository, buildConfigDetails);
  }
}

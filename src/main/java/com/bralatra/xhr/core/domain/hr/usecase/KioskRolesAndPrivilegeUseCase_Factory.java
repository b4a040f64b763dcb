/*
 * Builds KioskRolesAndPrivilegeUseCase objects from four repositories (auth, employee directory,
 * attendance and shared), each held as its own provider. The constructor and create only store the
 * providers. get() resolves all four at request time and passes them by position to newInstance,
 * which hands them to the use case constructor in the same order.
 */
package com.bralatra.xhr.core.domain.hr.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository;
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository;
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked singleton-scoped, but get() still builds a new use case and resolves every repository
 * again on each call; keeping one instance is up to the holder of this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskRolesAndPrivilegeUseCase_Factory implements Factory<KioskRolesAndPrivilegeUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider;

  public final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public final Provider<SharedRepository> sharedRepositoryProvider;

  // Each provider parameter has a distinct type, so a misordered argument in create, this
  // constructor or newInstance fails to compile rather than wiring the wrong repository.
  public KioskRolesAndPrivilegeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.employeeDirectoryRepositoryProvider = employeeDirectoryRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public KioskRolesAndPrivilegeUseCase get() {
    // Java evaluates these arguments left to right, so auth is resolved first and shared last; if
    // one provider throws, the later ones are never asked and no use case is built.
    return newInstance(authRepositoryProvider.get(), employeeDirectoryRepositoryProvider.get(), attendanceRepositoryProvider.get(), sharedRepositoryProvider.get());
  }

  public static KioskRolesAndPrivilegeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new KioskRolesAndPrivilegeUseCase_Factory(authRepositoryProvider, employeeDirectoryRepositoryProvider, attendanceRepositoryProvider, sharedRepositoryProvider);
  }

  public static KioskRolesAndPrivilegeUseCase newInstance(AuthRepository authRepository,
      EmployeeDirectoryRepository employeeDirectoryRepository,
      AttendanceRepository attendanceRepository, SharedRepository sharedRepository) {
    return new KioskRolesAndPrivilegeUseCase(authRepository, employeeDirectoryRepository, attendanceRepository, sharedRepository);
  }
}

/*
 * Builds AdminActionViewModel instances for Dagger from six dependency providers. The constructor
 * only stores the providers and reads none of them. Each get() pulls one value from every provider
 * and passes them, in constructor order, to newInstance, which calls the view model constructor.
 * create() is the static entry point that wraps the providers, and newInstance() lets a caller
 * that already holds the six values build the view model without providers.
 */
package com.bralatra.kiosk.hr.adminaction.viewmodel;

import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase;
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskDeactivationUseCase;
import com.bralatra.xhr.core.domain.login.usecase.DeleteAllTablesUseCase;
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the binding as unscoped, so nothing in this class keeps the view
 * model between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminActionViewModel_Factory implements Factory<AdminActionViewModel> {
  /**
   * The provider fields are not read until get(). The constructor does not check them for null, so
   * a null provider only fails, with a NullPointerException, when get() dereferences it.
   */
  public final Provider<KioskDeactivationUseCase> kioskDeactivationUseCaseProvider;

  public final Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider;

  public final Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider;

  public final Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  public AdminActionViewModel_Factory(
      Provider<KioskDeactivationUseCase> kioskDeactivationUseCaseProvider,
      Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider,
      Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider) {
    this.kioskDeactivationUseCaseProvider = kioskDeactivationUseCaseProvider;
    this.deleteAllTablesUseCaseProvider = deleteAllTablesUseCaseProvider;
    this.kioskRolesAndPrivilegeUseCaseProvider = kioskRolesAndPrivilegeUseCaseProvider;
    this.getIsFaceAuthenticationEnabledUseCaseProvider = getIsFaceAuthenticationEnabledUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.kioskWorkInitializerProvider = kioskWorkInitializerProvider;
  }

  /**
   * Each invocation calls every provider, so two calls give two distinct view models. Whether the
   * dependencies inside them are shared depends on how each provider is bound.
   */
  @Override
  public AdminActionViewModel get() {
    // The six values are fetched left to right. If one provider throws, the later ones are not
    // called and no view model is built.
    return newInstance(kioskDeactivationUseCaseProvider.get(), deleteAllTablesUseCaseProvider.get(), kioskRolesAndPrivilegeUseCaseProvider.get(), getIsFaceAuthenticationEnabledUseCaseProvider.get(), appPreferencesProvider.get(), kioskWorkInitializerProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so building the factory does not touch the
   * dependency graph.
   */
  public static AdminActionViewModel_Factory create(
      Provider<KioskDeactivationUseCase> kioskDeactivationUseCaseProvider,
      Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider,
      Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider) {
    return new AdminActionViewModel_Factory(kioskDeactivationUseCaseProvider, deleteAllTablesUseCaseProvider, kioskRolesAndPrivilegeUseCaseProvider, getIsFaceAuthenticationEnabledUseCaseProvider, appPreferencesProvider, kioskWorkInitializerProvider);
  }

  /**
   * Constructs the view model directly from ready values and passes each argument through
   * unchanged. get() uses it, and so can any caller that bypasses providers.
   */
  public static AdminActionViewModel newInstance(
      KioskDeactivationUseCase kioskDeactivationUseCase,
      DeleteAllTablesUseCase deleteAllTablesUseCase,
      KioskRolesAndPrivilegeUseCase kioskRolesAndPrivilegeUseCase,
      GetIsFaceAuthenticationEnabledUseCase getIsFaceAuthenticationEnabledUseCase,
      AppPreferences appPreferences, KioskWorkInitializer kioskWorkInitializer) {
    return new AdminActionViewModel(kioskDeactivationUseCase, deleteAllTablesUseCase, kioskRolesAndPrivilegeUseCase, getIsFaceAuthenticationEnabledUseCase, appPreferences, kioskWorkInitializer);
  }
}

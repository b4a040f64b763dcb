/*
 * Builds KioskLogoutViewModel objects from ten providers. These cover the logout, token-revoke,
 * table-delete and login-session use cases, the OAuth state manager, preferences, and two
 * coroutine dispatchers. The constructor only stores the providers, and get() asks each one for a
 * single value in a fixed order and passes the values to newInstance, which calls the view model's
 * constructor. The two CoroutineDispatcher dependencies share a type and are told apart only by
 * the qualifiers listed on the class and by their position in the argument lists.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.domain.login.usecase.DeleteAllTablesUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetLatestLoginSessionUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetLoginSessionCountUseCase;
import com.bralatra.xhr.core.domain.login.usecase.LogoutTenantUseCase;
import com.bralatra.xhr.core.domain.login.usecase.RevokeAccessTokenUseCase;
import com.bralatra.xhr.core.domain.login.usecase.RevokeRefreshTokenUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These two qualifier names are how the graph tells the IO dispatcher from the default dispatcher.
 * Without them, two bindings of the same CoroutineDispatcher type could not be separated.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.IODispatcher",
    "com.bralatra.xhr.core.ui.di.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskLogoutViewModel_Factory implements Factory<KioskLogoutViewModel> {
  public final Provider<LogoutTenantUseCase> logoutTenantUseCaseProvider;

  public final Provider<RevokeAccessTokenUseCase> revokeAccessTokenUseCaseProvider;

  public final Provider<RevokeRefreshTokenUseCase> revokeRefreshTokenUseCaseProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  // This field feeds newInstance's ioDispatcher parameter, and its position must stay before
  // defaultDispatcherProvider in every argument list.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Has the same type as ioDispatcherProvider, so swapping the two in any argument list still
  // compiles but hands each dispatcher to the wrong parameter.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public final Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider;

  public final Provider<GetLoginSessionCountUseCase> getLoginSessionCountUseCaseProvider;

  public final Provider<GetLatestLoginSessionUseCase> getLatestLoginSessionUseCaseProvider;

  // Keeps all ten providers and calls none of them, so no dependency is created until get().
  public KioskLogoutViewModel_Factory(Provider<LogoutTenantUseCase> logoutTenantUseCaseProvider,
      Provider<RevokeAccessTokenUseCase> revokeAccessTokenUseCaseProvider,
      Provider<RevokeRefreshTokenUseCase> revokeRefreshTokenUseCaseProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider,
      Provider<GetLoginSessionCountUseCase> getLoginSessionCountUseCaseProvider,
      Provider<GetLatestLoginSessionUseCase> getLatestLoginSessionUseCaseProvider) {
    this.logoutTenantUseCaseProvider = logoutTenantUseCaseProvider;
    this.revokeAccessTokenUseCaseProvider = revokeAccessTokenUseCaseProvider;
    this.revokeRefreshTokenUseCaseProvider = revokeRefreshTokenUseCaseProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.deleteAllTablesUseCaseProvider = deleteAllTablesUseCaseProvider;
    this.getLoginSessionCountUseCaseProvider = getLoginSessionCountUseCaseProvider;
    this.getLatestLoginSessionUseCaseProvider = getLatestLoginSessionUseCaseProvider;
  }

  // Asks each provider for exactly one value, left to right, matching newInstance's ten
  // parameters. Most positions have distinct types, but the sixth and seventh are both
  // CoroutineDispatcher, so their order carries the IO-versus-default meaning. If any provider
  // throws, the exception escapes and no view model is built.
  @Override
  public KioskLogoutViewModel get() {
    return newInstance(logoutTenantUseCaseProvider.get(), revokeAccessTokenUseCaseProvider.get(), revokeRefreshTokenUseCaseProvider.get(), oAuthStateManagerProvider.get(), appPreferencesProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), deleteAllTablesUseCaseProvider.get(), getLoginSessionCountUseCaseProvider.get(), getLatestLoginSessionUseCaseProvider.get());
  }

  // Static route to the constructor that takes the same ten providers in the same order, with the
  // same rule about the two dispatcher providers.
  public static KioskLogoutViewModel_Factory create(
      Provider<LogoutTenantUseCase> logoutTenantUseCaseProvider,
      Provider<RevokeAccessTokenUseCase> revokeAccessTokenUseCaseProvider,
      Provider<RevokeRefreshTokenUseCase> revokeRefreshTokenUseCaseProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider,
      Provider<GetLoginSessionCountUseCase> getLoginSessionCountUseCaseProvider,
      Provider<GetLatestLoginSessionUseCase> getLatestLoginSessionUseCaseProvider) {
    return new KioskLogoutViewModel_Factory(logoutTenantUseCaseProvider, revokeAccessTokenUseCaseProvider, revokeRefreshTokenUseCaseProvider, oAuthStateManagerProvider, appPreferencesProvider, ioDispatcherProvider, defaultDispatcherProvider, deleteAllTablesUseCaseProvider, getLoginSessionCountUseCaseProvider, getLatestLoginSessionUseCaseProvider);
  }

  // Takes ready-made dependencies and calls the constructor with new, so each call returns a
  // distinct KioskLogoutViewModel. The ioDispatcher and defaultDispatcher arguments must be passed
  // in this order, because the compiler cannot catch a swap between two parameters of the same
  // type.
  public static KioskLogoutViewModel newInstance(
      LogoutTenantUseCase logoutTenantUseCase,
      RevokeAccessTokenUseCase revokeAccessTokenUseCase,
      RevokeRefreshTokenUseCase revokeRefreshTokenUseCase, OAuthStateManager oAuthStateManager,
      AppPreferences appPreferences, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher, DeleteAllTablesUseCase deleteAllTablesUseCase,
      GetLoginSessionCountUseCase getLoginSessionCountUseCase,
      GetLatestLoginSessionUseCase getLatestLoginSessionUseCase) {
    return new KioskLogoutViewModel(logoutTenantUseCase, revokeAccessTokenUseCase, revokeRefreshTokenUseCase, oAuthStateManager, appPreferences, ioDispatcher, defaultDispatcher, deleteAllTablesUseCase, getLoginSessionCountUseCase, getLatestLoginSessionUseCase);
  }
}

/*
 * Builds an AuthUseCases bundle for Dagger by holding one Provider per login-related use case and
 * taking a value from each when asked. The component wiring calls create, or the constructor, once
 * with all nineteen providers. It later calls get, which asks every provider for its object and
 * hands the results to newInstance, which in turn calls the AuthUseCases constructor. The
 * providers are the only state and are fixed after construction, so one factory object can serve
 * any number of get calls.
 */
package com.bralatra.xhr.core.domain.login.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for AuthUseCases, and because Factory extends Provider, the
 * component can hold this object as a Provider<AuthUseCases>. No built AuthUseCases is kept
 * anywhere in the class, so each get produces a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthUseCases_Factory implements Factory<AuthUseCases> {
  // Each provider field feeds one constructor argument of AuthUseCases. The fields are final, set
  // once by the constructor, and within this class read only by get.
  public final Provider<GetLoginSessionUseCase> loginSessionUseCaseProvider;

  public final Provider<UpdateAuthStateUseCase> updateAuthStateUseCaseProvider;

  public final Provider<GetRolesUseCase> rolesUseCaseProvider;

  public final Provider<GetProfileUseCase> profileUseCaseProvider;

  public final Provider<SendDeviceInfoUseCase> sendDeviceInfoUseCaseProvider;

  public final Provider<UpdateDeviceInfoUseCase> updateDeviceInfoUseCaseProvider;

  public final Provider<TraceLoginUseCase> traceLoginUseCaseProvider;

  public final Provider<GetUserProfileAndInsertAuthStateUseCase> userProfileAndInsertAuthStateUseCaseProvider;

  public final Provider<GetTenantByTenantIdUseCases> tenantByTenantIdUseCasesProvider;

  public final Provider<LogoutTenantUseCase> logoutTenantUseCaseProvider;

  public final Provider<RevokeAccessTokenUseCase> revokeAccessTokenUseCaseProvider;

  public final Provider<RevokeRefreshTokenUseCase> revokeRefreshTokenUseCaseProvider;

  public final Provider<DeleteLoginSessionByIdUseCase> deleteLoginSessionByIdUseCaseProvider;

  public final Provider<LogoutAndGetLatestSessionUseCase> logoutAndGetLatestSessionUseCaseProvider;

  public final Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider;

  public final Provider<GetSessionByIdUseCase> sessionByIdUseCaseProvider;

  public final Provider<GetLoginSessionCountUseCase> loginSessionCountUseCaseProvider;

  public final Provider<GetLatestLoginSessionUseCase> latestLoginSessionUseCaseProvider;

  // Last of the nineteen providers, filling the final constructor argument. Adding a use case
  // means adding a field here, a matching parameter in the constructor, create and newInstance,
  // and a get call at the same position in get.
  public final Provider<UpdateUserRolesUseCase> updateUserRolesUseCaseProvider;

  // Stores the providers without calling them or checking them for null, so construction does no
  // use-case work and nothing is built until get runs. A null provider fails only later, with a
  // NullPointerException on its first get.
  public AuthUseCases_Factory(Provider<GetLoginSessionUseCase> loginSessionUseCaseProvider,
      Provider<UpdateAuthStateUseCase> updateAuthStateUseCaseProvider,
      Provider<GetRolesUseCase> rolesUseCaseProvider, Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<SendDeviceInfoUseCase> sendDeviceInfoUseCaseProvider,
      Provider<UpdateDeviceInfoUseCase> updateDeviceInfoUseCaseProvider,
      Provider<TraceLoginUseCase> traceLoginUseCaseProvider,
      Provider<GetUserProfileAndInsertAuthStateUseCase> userProfileAndInsertAuthStateUseCaseProvider,
      Provider<GetTenantByTenantIdUseCases> tenantByTenantIdUseCasesProvider,
      Provider<LogoutTenantUseCase> logoutTenantUseCaseProvider,
      Provider<RevokeAccessTokenUseCase> revokeAccessTokenUseCaseProvider,
      Provider<RevokeRefreshTokenUseCase> revokeRefreshTokenUseCaseProvider,
      Provider<DeleteLoginSessionByIdUseCase> deleteLoginSessionByIdUseCaseProvider,
      Provider<LogoutAndGetLatestSessionUseCase> logoutAndGetLatestSessionUseCaseProvider,
      Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider,
      Provider<GetSessionByIdUseCase> sessionByIdUseCaseProvider,
      Provider<GetLoginSessionCountUseCase> loginSessionCountUseCaseProvider,
      Provider<GetLatestLoginSessionUseCase> latestLoginSessionUseCaseProvider,
      Provider<UpdateUserRolesUseCase> updateUserRolesUseCaseProvider) {
    // Assignments pair each parameter with the field of the same name; their order here has no
    // effect.
    this.loginSessionUseCaseProvider = loginSessionUseCaseProvider;
    this.updateAuthStateUseCaseProvider = updateAuthStateUseCaseProvider;
    this.rolesUseCaseProvider = rolesUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.sendDeviceInfoUseCaseProvider = sendDeviceInfoUseCaseProvider;
    this.updateDeviceInfoUseCaseProvider = updateDeviceInfoUseCaseProvider;
    this.traceLoginUseCaseProvider = traceLoginUseCaseProvider;
    this.userProfileAndInsertAuthStateUseCaseProvider = userProfileAndInsertAuthStateUseCaseProvider;
    this.tenantByTenantIdUseCasesProvider = tenantByTenantIdUseCasesProvider;
    this.logoutTenantUseCaseProvider = logoutTenantUseCaseProvider;
    this.revokeAccessTokenUseCaseProvider = revokeAccessTokenUseCaseProvider;
    this.revokeRefreshTokenUseCaseProvider = revokeRefreshTokenUseCaseProvider;
    this.deleteLoginSessionByIdUseCaseProvider = deleteLoginSessionByIdUseCaseProvider;
    this.logoutAndGetLatestSessionUseCaseProvider = logoutAndGetLatestSessionUseCaseProvider;
    this.deleteAllTablesUseCaseProvider = deleteAllTablesUseCaseProvider;
    this.sessionByIdUseCaseProvider = sessionByIdUseCaseProvider;
    this.loginSessionCountUseCaseProvider = loginSessionCountUseCaseProvider;
    this.latestLoginSessionUseCaseProvider = latestLoginSessionUseCaseProvider;
    this.updateUserRolesUseCaseProvider = updateUserRolesUseCaseProvider;
  }

  // Each call asks every provider again. Whether the use cases inside two AuthUseCases objects are
  // shared therefore depends on how those providers are scoped, not on this factory.
  @Override
  public AuthUseCases get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // loginSessionUseCaseProvider to updateUserRolesUseCaseProvider. If one throws, the later ones
    // are not called and no AuthUseCases is built.
    return newInstance(loginSessionUseCaseProvider.get(), updateAuthStateUseCaseProvider.get(), rolesUseCaseProvider.get(), profileUseCaseProvider.get(), sendDeviceInfoUseCaseProvider.get(), updateDeviceInfoUseCaseProvider.get(), traceLoginUseCaseProvider.get(), userProfileAndInsertAuthStateUseCaseProvider.get(), tenantByTenantIdUseCasesProvider.get(), logoutTenantUseCaseProvider.get(), revokeAccessTokenUseCaseProvider.get(), revokeRefreshTokenUseCaseProvider.get(), deleteLoginSessionByIdUseCaseProvider.get(), logoutAndGetLatestSessionUseCaseProvider.get(), deleteAllTablesUseCaseProvider.get(), sessionByIdUseCaseProvider.get(), loginSessionCountUseCaseProvider.get(), latestLoginSessionUseCaseProvider.get(), updateUserRolesUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor; it adds no behaviour, so its parameter list
  // must stay in the same order as the constructor's.
  public static AuthUseCases_Factory create(
      Provider<GetLoginSessionUseCase> loginSessionUseCaseProvider,
      Provider<UpdateAuthStateUseCase> updateAuthStateUseCaseProvider,
      Provider<GetRolesUseCase> rolesUseCaseProvider, Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<SendDeviceInfoUseCase> sendDeviceInfoUseCaseProvider,
      Provider<UpdateDeviceInfoUseCase> updateDeviceInfoUseCaseProvider,
      Provider<TraceLoginUseCase> traceLoginUseCaseProvider,
      Provider<GetUserProfileAndInsertAuthStateUseCase> userProfileAndInsertAuthStateUseCaseProvider,
      Provider<GetTenantByTenantIdUseCases> tenantByTenantIdUseCasesProvider,
      Provider<LogoutTenantUseCase> logoutTenantUseCaseProvider,
      Provider<RevokeAccessTokenUseCase> revokeAccessTokenUseCaseProvider,
      Provider<RevokeRefreshTokenUseCase> revokeRefreshTokenUseCaseProvider,
      Provider<DeleteLoginSessionByIdUseCase> deleteLoginSessionByIdUseCaseProvider,
      Provider<LogoutAndGetLatestSessionUseCase> logoutAndGetLatestSessionUseCaseProvider,
      Provider<DeleteAllTablesUseCase> deleteAllTablesUseCaseProvider,
      Provider<GetSessionByIdUseCase> sessionByIdUseCaseProvider,
      Provider<GetLoginSessionCountUseCase> loginSessionCountUseCaseProvider,
      Provider<GetLatestLoginSessionUseCase> latestLoginSessionUseCaseProvider,
      Provider<UpdateUserRolesUseCase> updateUserRolesUseCaseProvider) {
    return new AuthUseCases_Factory(loginSessionUseCaseProvider, updateAuthStateUseCaseProvider, rolesUseCaseProvider, profileUseCaseProvider, sendDeviceInfoUseCaseProvider, updateDeviceInfoUseCaseProvider, traceLoginUseCaseProvider, userProfileAndInsertAuthStateUseCaseProvider, tenantByTenantIdUseCasesProvider, logoutTenantUseCaseProvider, revokeAccessTokenUseCaseProvider, revokeRefreshTokenUseCaseProvider, deleteLoginSessionByIdUseCaseProvider, logoutAndGetLatestSessionUseCaseProvider, deleteAllTablesUseCaseProvider, sessionByIdUseCaseProvider, loginSessionCountUseCaseProvider, latestLoginSessionUseCaseProvider, updateUserRolesUseCaseProvider);
  }

  // Builds AuthUseCases directly from ready objects, skipping the providers entirely; get
  // delegates here, so construction logic lives in this one place. Each argument position maps one
  // to one onto the AuthUseCases constructor.
  public static AuthUseCases newInstance(GetLoginSessionUseCase loginSessionUseCase,
      UpdateAuthStateUseCase updateAuthStateUseCase, GetRolesUseCase rolesUseCase,
      GetProfileUseCase profileUseCase, SendDeviceInfoUseCase sendDeviceInfoUseCase,
      UpdateDeviceInfoUseCase updateDeviceInfoUseCase, TraceLoginUseCase traceLoginUseCase,
      GetUserProfileAndInsertAuthStateUseCase userProfileAndInsertAuthStateUseCase,
      GetTenantByTenantIdUseCases tenantByTenantIdUseCases, LogoutTenantUseCase logoutTenantUseCase,
      RevokeAccessTokenUseCase revokeAccessTokenUseCase,
      RevokeRefreshTokenUseCase revokeRefreshTokenUseCase,
      DeleteLoginSessionByIdUseCase deleteLoginSessionByIdUseCase,
      LogoutAndGetLatestSessionUseCase logoutAndGetLatestSessionUseCase,
      DeleteAllTablesUseCase deleteAllTablesUseCase,
      GetSessionByIdUseCase getSessionsByIdUseCase,
      GetLoginSessionCountUseCase getLoginSessionCountUseCase,
      GetLatestLoginSessionUseCase latestLoginSessionUseCase,
      UpdateUserRolesUseCase updateUserRolesUseCase) {
    // The sixteenth argument is named getSessionsByIdUseCase here but carries the value from
    // sessionByIdUseCaseProvider; only its position links the two.
    return new AuthUseCases(loginSessionUseCase, updateAuthStateUseCase, rolesUseCase, profileUseCase, sendDeviceInfoUseCase, updateDeviceInfoUseCase, traceLoginUseCase, userProfileAndInsertAuthStateUseCase, tenantByTenantIdUseCases, logoutTenantUseCase, revokeAccessTokenUseCase, revokeRefreshTokenUseCase, deleteLoginSessionByIdUseCase, logoutAndGetLatestSessionUseCase, deleteAllTablesUseCase, getSessionsByIdUseCase, getLoginSessionCountUseCase, latestLoginSessionUseCase, updateUserRolesUseCase);
  }
}

/*
 * Bundles the login and session use cases into one injectable value, so a consumer takes a single
 * constructor dependency instead of one per use case.
 */
package com.bralatra.xhr.core.domain.login.usecase

import javax.inject.Inject

data class AuthUseCases @Inject constructor(
    val getLoginSessionUseCase: GetLoginSessionUseCase,
    val updateAuthStateUseCase: UpdateAuthStateUseCase,
    val getRolesUseCase: GetRolesUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val sendDeviceInfoUseCase: SendDeviceInfoUseCase,
    val updateDeviceInfoUseCase: UpdateDeviceInfoUseCase,
    val traceLoginUseCase: TraceLoginUseCase,
    val getUserProfileAndInsertAuthStateUseCase: GetUserProfileAndInsertAuthStateUseCase,
    val getTenantByTenantIdUseCases: GetTenantByTenantIdUseCases,
    val logoutTenantUseCase: LogoutTenantUseCase,
    val revokeAccessTokenUseCase: RevokeAccessTokenUseCase,
    val revokeRefreshTokenUseCase: RevokeRefreshTokenUseCase,
    val deleteLoginSessionByIdUseCase: DeleteLoginSessionByIdUseCase,
    val logoutAndGetLatestSessionUseCase: LogoutAndGetLatestSessionUseCase,
    val deleteAllTablesUseCase: DeleteAllTablesUseCase,

    val getLoginSessionByIdUseCase: GetSessionByIdUseCase,
    val getLoginSessionCountUseCase: GetLoginSessionCountUseCase,
    val getLatestLoginSessionUseCase: GetLatestLoginSessionUseCase,


    val updateUserRolesUseCase: UpdateUserRolesUseCase

)

/*
 * Revokes a refresh token at the same revocation URL as access tokens, with a refresh_token type
 * hint.
 */
package com.bralatra.xhr.core.datasource.auth.repository

suspend fun AuthRepositoryImpl.revokeRefreshToken(baseUrl: String, refreshToken: String) =
    authApi.revokeToken(
        url = getAccessTokenRevocationUri(baseUrl),
        clientId = buildConfigDetails.clientId,
        token = refreshToken,
        tokenTypeHint = "refresh_token"
    )

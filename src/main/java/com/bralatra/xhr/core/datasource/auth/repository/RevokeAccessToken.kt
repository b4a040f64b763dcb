/*
 * Revokes an access token at the derived revocation URL, with the client id and an access_token
 * hint.
 */
package com.bralatra.xhr.core.datasource.auth.repository

suspend fun AuthRepositoryImpl.revokeAccessToken(
    baseUrl: String,
    accessToken: String
) = authApi.revokeToken(
    url = getAccessTokenRevocationUri(baseUrl),
    clientId = buildConfigDetails.clientId,
    token = accessToken,
    tokenTypeHint = "access_token"
)

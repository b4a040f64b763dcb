/*
 * Forwards the user id to authApi's getProfileData and returns its result unchanged.
 */
package com.bralatra.xhr.core.datasource.auth.repository

internal suspend fun AuthRepositoryImpl.getProfileApiResponse(userId: String) = authApi.getProfileData(userId)

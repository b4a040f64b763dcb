/*
 * Forwards the paging values and the optional permission type id to authApi's getAllRoles
 * unchanged.
 */
package com.bralatra.xhr.core.datasource.auth.repository

internal suspend fun AuthRepositoryImpl.getRolesAndApiFromServerData(
    pageNumber: Int,
    itemsPerPage: Int,
    selectedPermTypeId: Int?
) = authApi.getAllRoles(pageNumber,itemsPerPage,selectedPermTypeId)

/*
 * Converts between stored entities and model or response types by copying fields one to one, so a
 * field added to either side must be added here too.
 */
package com.bralatra.xhr.core.datasource.shared.mapper

import com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity
import com.bralatra.xhr.core.database.shared.entity.SASEntity
import com.bralatra.xhr.core.model.hr.ResourceSyncModel
import com.bralatra.xhr.core.model.shared.response.SASResponse

fun ResourceSyncEntity.toResourceSyncModel() = ResourceSyncModel(
    moduleCacheKey = moduleCacheKey,
    cacheKey = cacheKey,
    cacheDuration = cacheDuration,
    lastSyncTime = lastSyncTime,
    metaData = metaData
)

/**
 * The response carries no tenant, so the caller supplies tenantId; toSASResponse drops it again on
 * the way back.
 */
fun SASResponse.toSASEntity(tenantId: String) =
    SASEntity(tenantId = tenantId, sasUrl = sasUrl, expiresOn = expriesOn)

fun SASEntity.toSASResponse() = SASResponse(sasUrl = sasUrl, expriesOn = expiresOn)

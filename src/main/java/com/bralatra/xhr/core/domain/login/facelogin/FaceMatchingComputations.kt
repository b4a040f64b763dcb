/*
 * Finds the registered user whose face embedding at the given angle lies closest to the subject
 * embedding, within the distance threshold. The user count sets how many pages of 500 to fetch. Up
 * to three pages are fetched and matched at once on the injected dispatcher, and each page yields
 * its own best match. A second pass over those page winners picks the overall best, or null when
 * none is within the threshold.
 */
package com.bralatra.xhr.core.domain.login.facelogin

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import com.bralatra.xhr.core.domain.di.DomainModule
import com.bralatra.xhr.core.model.login.domain.FaceMatchingAngle
import com.bralatra.xhr.core.model.login.domain.UserFaceEmbedding
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

@Singleton
class FaceMatchingComputations @Inject constructor(
    private val loginRepository: KioskLoginRepository,
    @DomainModule.DefaultDispatcher val dispatcher: CoroutineDispatcher
) {

    suspend fun matchFaceInDifferentAngle(
        subjectEmbeddings: List<Float>,
        angle: FaceMatchingAngle,
        thresholds: Float
    ) = withContext(dispatcher) {
        val pageSize = 500
        val usersCount = loginRepository.getRegisteredUsersCount()
        // Zero users or up to 500 gives one page; 1201 users gives ceil(2.402) = 3 pages.
        val totalPages = if (usersCount > pageSize) ceil(usersCount / pageSize.toDouble()).toInt() else 1

        // Results arrive in completion order, not page order.
        var userFaceEmbeddings = (1..totalPages).toList().asFlow().flatMapMerge(3) { page ->
            flow {
                val pagedUsers = loginRepository.getRegisteredUsers(page, pageSize, angle)
                // A failed page emits null, which filterNotNull drops later; a page with no match
                // emits nothing.
                if (pagedUsers is Resource.Success) {
                    val exactMatch = RunMatchingUtils.runExactMatch(subjectEmbeddings, pagedUsers.value, thresholds)
                    exactMatch?.let { emit(it) }
                } else {
                    emit(null)
                }
            }
        }.toList()


        // Rerunning the match keeps the closest page winner; on equal distances the later one in
        // completion order wins.
        userFaceEmbeddings = if (userFaceEmbeddings.isNotEmpty()) {
            listOf(
                RunMatchingUtils.runExactMatch(
                    subjectEmbeddings, userFaceEmbeddings.filterNotNull(), thresholds
                )
            )
        } else {
            emptyList()
        }

        return@withContext userFaceEmbeddings.firstOrNull()
    }

    companion object

}

/*
 * Registers an employee's face data locally through the kiosk login repository, as a cold flow
 * that does nothing until collected and then runs on the injected IO dispatcher.
 */
package com.bralatra.xhr.core.domain.login.faceregister

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import com.bralatra.xhr.core.datasource.di.IODispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FaceRegistrationUseCase @Inject constructor(
    val repository: KioskLoginRepository,
    @IODispatcher val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(
        employeeId: Int,
        localFacePath: List<String>,
        embeddings: List<List<Float>>,
        modelName: String,
    ): Flow<Resource<Boolean>> = flow {
        // Exactly three face images and three embeddings are required
        if (localFacePath.size == 3 && embeddings.size == 3) {
            // The repository's Resource is emitted unchanged as the only value, so the flow
            // completes after one emission.
            emit(
                repository.registerFacialDataLocally(
                    employeeId,
                    embeddings = embeddings,
                    localPath = localFacePath,
                    modelName = modelName
                )
            )
        } else {
            // Thrown inside the flow, so the collector gets an exception, not a Resource; for
            // example, 2 paths and 3 embeddings end up here.
            throw IllegalAccessException(
                "Count Expected File path 3 and embeddings 3 found filepath ${localFacePath.size} embedding ${embeddings.size}"
            )
        }
    }.flowOn(ioDispatcher)
}

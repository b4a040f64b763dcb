/*
 * Looks up a user by kiosk login code and wraps the repository's single result in a cold Flow.
 */
package com.bralatra.xhr.core.domain.login.logincode

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmployeeLoginCodeClockIn @Inject constructor(private val kioskLoginRepository: KioskLoginRepository) {

  /**
   * Nothing runs until collection; each collection calls the repository again and emits exactly
   * one Resource.
   */
  operator fun invoke(loginCode:String): Flow<Resource<Int>> = flow {
    val result = kioskLoginRepository.getUserByLoginCode(loginCode)
    emit(result)
  }

}

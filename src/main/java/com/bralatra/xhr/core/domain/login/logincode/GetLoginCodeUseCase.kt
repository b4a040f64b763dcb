/*
 * Returns the repository's login code for an employee id unchanged, as a suspend call with no
 * added handling or threading.
 */
package com.bralatra.xhr.core.domain.login.logincode

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import javax.inject.Inject

class GetLoginCodeUseCase @Inject constructor(private val kioskLoginRepository: KioskLoginRepository) {

  suspend operator fun invoke(employeeId: Int): Resource<String> {
    return kioskLoginRepository.getLoginCode(employeeId)
  }

}

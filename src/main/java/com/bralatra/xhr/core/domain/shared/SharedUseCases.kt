/*
 * Groups three shared use cases so one injected object exposes them all.
 */
package com.bralatra.xhr.core.domain.shared

import javax.inject.Inject

data class SharedUseCases @Inject constructor(
    val getSASUrl: GetSASUrl,
    val uploadDocument: UploadDocument,
    val getEmployeeDetails: EmployeeDetails,
)

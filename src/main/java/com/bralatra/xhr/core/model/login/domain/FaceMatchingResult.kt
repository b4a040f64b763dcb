/*
 * Outcome of face matching: either a matched employee id or no match.
 */
package com.bralatra.xhr.core.model.login.domain

sealed class FaceMatchingResult {
    data class FaceMatched(val employeeId: Int) : FaceMatchingResult()
    data object NoMatchFound : FaceMatchingResult()
}

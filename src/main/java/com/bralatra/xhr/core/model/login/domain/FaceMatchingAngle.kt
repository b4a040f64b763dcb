package com.bralatra.xhr.core.model.login.domain

/**
 * Which registered embedding a face is matched against.
 */
enum class FaceMatchingAngle(val value: Int) {
    Straight(0),
    Left(1),
    Right(2)
}

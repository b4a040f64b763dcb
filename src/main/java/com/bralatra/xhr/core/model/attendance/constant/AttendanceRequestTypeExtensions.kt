/*
 * Adds predicates on AttendanceRequestType, each true only for one constant: AttendanceAdjustment,
 * AttendanceRegularization, OnDuty or WFH.
 */
@file:JvmName("AttendanceRequestTypeKt")

package com.bralatra.xhr.core.model.attendance.constant

import com.bralatra.xhr.core.model.shared.enums.AttendanceRequestType

/**
 * Adjustment and regularisation are separate constants, so each check excludes the other.
 */
fun AttendanceRequestType.isAdjustmentRequest(): Boolean =
    this == AttendanceRequestType.AttendanceAdjustment

fun AttendanceRequestType.isRegularisationRequest(): Boolean =
    this == AttendanceRequestType.AttendanceRegularization

fun AttendanceRequestType.isODRequest(): Boolean = this == AttendanceRequestType.OnDuty

fun AttendanceRequestType.isWFHRequest(): Boolean = this == AttendanceRequestType.WFH

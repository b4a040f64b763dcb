/*
 * Holds one employee's profile fields, nullable face id and path lists, and a face-update flag.
 */
package com.bralatra.xhr.core.model.hr.domain

data class EmployeeDetailsData(
  val id: Int,
  val displayName: String,
  val employeeNumber: String,
  val jobTitle: String,
  val hidePublicProfile: Boolean,
  val faceIds: List<String>?,
  val localFacePath: List<String>?,
  val isFaceDataUpdated: Boolean
)

/*
 * Groups permission flags that each default to false, so RolesAndPrivilegeData() has every flag
 * off.
 */
package com.bralatra.xhr.core.model.hr.domain

data class RolesAndPrivilegeData(
  val isGlobalAdmin: Boolean = false,
  val canShowAdminTab: Boolean = false,
  val canShowPeopleTab: Boolean = false,
  val canAddFace: Boolean = false,
  val canViewLoginCode: Boolean = false,
  val canManuallySyncData: Boolean = false,
  val canDeactivateKiosk: Boolean = false
)

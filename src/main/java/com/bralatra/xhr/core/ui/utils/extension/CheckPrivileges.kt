/*
 * Decides whether a user may manage kiosks: a global admin always may, and anyone else needs at
 * least one role whose privileges contain the ManageKiosk value, so an empty role list means
 * false.
 */
package com.bralatra.xhr.core.ui.utils.extension

import com.bralatra.xhr.core.model.auth.response.Role
import com.bralatra.xhr.core.model.shared.enums.KioskPrivilege

object CheckPrivileges {
    fun hasManageKioskPermission(isGlobalAdmin: Boolean, roles: List<Role>): Boolean {
        return isGlobalAdmin || roles.any { role ->
            role.privileges.contains(
                KioskPrivilege.ManageKiosk.value
            )
        }
    }
}

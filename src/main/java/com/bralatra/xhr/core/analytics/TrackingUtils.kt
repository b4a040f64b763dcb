/*
 * Builds a comma-separated list of role names, skipping empty ones. For example, names Admin,
 * empty, RM give "Admin,RM".
 */
package com.bralatra.xhr.core.analytics

import com.bralatra.xhr.core.sharedpreferences.AppPreferences

fun AppPreferences.getLoggedInUserRoles(): String {
    StringBuilder().run {
        roles
            .map {
                if (it.name != "") {
                    this.append(it.name)
                    this.append(",")
                }
            }
        // With no non-empty names the builder stays empty, and "" is returned.
        return if (this.isNotEmpty()) this.toString().removeSuffix(",") else ""
    }
}

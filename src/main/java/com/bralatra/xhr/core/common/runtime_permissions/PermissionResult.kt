/*
 * Callbacks for a permission request; the per-permission details callback does nothing unless
 * overridden.
 */
package com.bralatra.xhr.core.common.runtime_permissions

interface PermissionResult {
    fun showRationaleDialog()

    fun allPermissionGranted()

    fun detailedPermissionDetails(detailedResult: Map<String, Boolean>) {

    }
}

/*
 * Each admin tile is a data object carrying its title string, icon drawable and background colour.
 * Only Language sets imageColor; the other tiles leave it null.
 */
package com.bralatra.kiosk.hr.adminaction.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.bralatra.kiosk.hr.R

/**
 * The admin action tiles: a title, an icon, the tile's background and an optional icon tint.
 */
sealed class AdminActionOptions(
    @StringRes val header: Int,
    @DrawableRes val icon: Int,
    val color: Color,
    val imageColor: Color? = null,
) {
    /**
     * Colours are ARGB values, and the leading 0xFF alpha makes every background fully opaque.
     */
    data object AddEmployeeFace : AdminActionOptions(
        header = R.string.features_kiosk_hr_add_employee_face,
        icon = R.drawable.features_kiosk_hr_ic_face_data,
        color = Color(0xFFEAF4FF),
    )

    data object Language : AdminActionOptions(
        header = R.string.features_kiosk_hr_language,
        icon = R.drawable.features_kiosk_hr_globe,
        color = Color(0xFFF1EEFF),
        imageColor = Color(0xFF6B4EFF),
    )

    data object DeactivateKiosk : AdminActionOptions(
        header = R.string.features_kiosk_hr_deactivate_device,
        icon = R.drawable.features_kiosk_hr_ic_logout,
        color = Color(0xFFFFEEEE),
    )
}

/*
 * Declares the color contract that each theme class fills in: a Material ColorScheme plus named
 * colors for text, borders, cards, status backgrounds and dialogs. Only transparent, black and
 * white are fixed here, taken from Compose's own constants. Kotlin members are final unless marked
 * open, so subclasses cannot override those three.
 */
package com.bralatra.xhr.core.designsystem.kiosk.resource.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

abstract class KioskColors {
    /**
     * Declared var, so every override must also be a var. Code holding a KioskColors can swap in
     * another scheme at runtime.
     */
    abstract var material: ColorScheme
    abstract val themeColor: Color
    abstract val dividerColor: Color
    abstract val textFieldBgColor: Color
    abstract val primaryTextColor: Color
    abstract val textColorGreen: Color
    abstract val errorRedColor: Color
    abstract val successGreenColor: Color
    abstract val shimmerColor: Color
    /**
     * Set once per instance from Compose constants and the same in every theme.
     */
    val transparent: Color = Color.Transparent
    val black: Color = Color.Black
    val white: Color = Color.White
    abstract val greyIconColor: Color
    abstract val textColorLight: Color
    abstract val errorColor: Color
    abstract val headerLightColor: Color
    abstract val errorButtonColor: Color
    abstract val primaryLightBg: Color
    abstract val iconGreenColor: Color
    abstract val unselectedDotIndicatorColor: Color
    abstract val boxBorderColor: Color
    abstract val absentRedBg: Color
    abstract val absentRedBorder: Color
    abstract val cardYellowBorder: Color
    abstract val cardYellowBg: Color
    abstract val leaveBg: Color
    abstract val presentGreenBg: Color
    abstract val presentGreenBorder: Color
    abstract val cardBlueBg: Color
    abstract val boxPremiseFillColor: Color
    abstract val boxFillColor: Color
    abstract val notRecognisedColor: Color
    abstract val cardGreenBg: Color
    abstract val weeklyHalfBg: Color
    abstract val holidayBg: Color
    abstract val offlineSyncBg: Color
    abstract val missingClocks: Color
    abstract val offlineTextColor: Color
    abstract val lightGreyBg: Color
    abstract val logoutAppBg: Color
    abstract val employeeSettingsBg: Color
    abstract val dialogDimBackground: Color
}

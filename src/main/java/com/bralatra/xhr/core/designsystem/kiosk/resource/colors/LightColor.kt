/*
 * Supplies the light palette. Each KioskColors member is overridden with a getter that returns a
 * ColorKt constant, and material starts as lightColorScheme. It mirrors DarkColor member for
 * member and differs only in material, themeColor (White) and dividerColor (Grey_30). shimmerColor
 * reads Grey_10, which has the same value as DarkColor's Grey_50_20. Editing a shared constant in
 * ColorKt alters both themes, while editing a getter here affects only the light theme.
 */
package com.bralatra.xhr.core.designsystem.kiosk.resource.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class LightColor : KioskColors() {

    /**
     * Holds the shared lightColorScheme object until reassigned. A new assignment replaces only
     * this instance's reference.
     */
    override var material: ColorScheme = lightColorScheme
    override val themeColor: Color
        get() = White
    /**
     * Returns Grey_30, whereas DarkColor returns Grey_200, which both classes also use for
     * boxBorderColor.
     */
    override val dividerColor: Color
        get() = Grey_30
    override val textFieldBgColor: Color
        get() = Grey_100
    override val primaryTextColor: Color
        get() = Grey_900
    override val textColorGreen: Color
        get() = Green_600
    override val errorRedColor: Color
        get() = Red_600
    override val successGreenColor: Color
        get() = Green_700
    /**
     * Grey_10 has the same value as DarkColor's Grey_50_20, so the shimmer looks identical in both
     * themes.
     */
    override val shimmerColor: Color
        get() = Grey_10
    override val greyIconColor: Color
        get() = Grey_400
    override val textColorLight: Color
        get() = Grey_500
    override val errorColor: Color
        get() = Red_600
    override val headerLightColor: Color
        get() = Grey_700
    override val errorButtonColor: Color
        get() = Red_25
    override val primaryLightBg: Color
        get() = Purple_50
    override val iconGreenColor: Color
        get() = Green_800
    override val unselectedDotIndicatorColor: Color
        get() = Purple_100
    override val boxBorderColor: Color
        get() = Grey_200
    override val absentRedBg: Color
        get() = Red_100
    override val absentRedBorder: Color
        get() = Red_75
    override val cardYellowBg: Color
        get() = Yellow_100
    override val cardYellowBorder: Color
        get() = Yellow_200
    override val leaveBg: Color
        get() = Purple_200
    override val presentGreenBg: Color
        get() = Green_100
    override val presentGreenBorder: Color
        get() = Green_75
    override val cardBlueBg: Color
        get() = Blue_50
    override val boxPremiseFillColor: Color
        get() = Grey_300
    override val boxFillColor: Color
        get() = Grey_50
    override val notRecognisedColor: Color
        get() = Orange_300
    override val cardGreenBg: Color
        get() = Green_50
    override val weeklyHalfBg: Color
        get() = Yellow_25
    override val holidayBg: Color
        get() = Blue_25
    override val offlineSyncBg: Color
        get() = Orange_100
    override val missingClocks: Color
        get() = Orange_600
    override val offlineTextColor: Color
        get() = Orange_900
    override val lightGreyBg: Color
        get() = Grey_40
    override val logoutAppBg: Color
        get() = Orange_50
    /**
     * Returns the same constant as cardGreenBg.
     */
    override val employeeSettingsBg: Color
        get() = Green_50
    override val dialogDimBackground: Color
        get() = TransparentGrey


}

/*
 * Defines the palette as top-level Compose Color constants and builds the two Material 3 color
 * schemes from them. DarkColor and LightColor return these constants from their getters, and their
 * material fields start from darkColorScheme and lightColorScheme. A change to a constant here
 * therefore reaches every theme that reads it.
 */
package com.bralatra.xhr.core.designsystem.kiosk.resource.colors

import androidx.compose.ui.graphics.Color

val Purple_600 = Color(0xFF7F56D9)

val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

/**
 * Purple40 holds the same value as Purple_600, so the light scheme's primary matches the dark
 * scheme's primary.
 */
val Purple40 = Color(0xFF7F56D9)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val Purple_50 = Color(0xFFF9F5FF)
val Purple_100 = Color(0xFFE4DEFC)
val Purple_200 = Color(0xFFF5F2FF)

val Black = Color(0xFF000000)
val White = Color(0xFFFFFFFF)

val Grey_10 = Color(0xFF9E9E9E)
/**
 * Grey_50_20 has the same value as Grey_10. DarkColor reads one and LightColor the other for
 * shimmerColor, so both themes shimmer alike.
 */
val Grey_50_20 = Color(0xFF9E9E9E)
val Grey_30 = Color(0xFFD0D5DD)
val Grey_40 = Color(0xFFF2F3F5)
val Grey_50 = Color(0xFFF9FAFB)
val Grey_100 = Color(0xFFF2F4F7)
val Grey_200 = Color(0xFFEAECF0)
val Grey_300 = Color(0xFFF6F6F9)
val Grey_400 = Color(0xFF98A2B3)
val Grey_500 = Color(0xFF667085)
val Grey_700 = Color(0xFF344054)
val Grey_900 = Color(0xFF101828)

val Red_25 = Color(0xFFFEF3F2)
val Red_75 = Color(0xFFFDD8D8)
val Red_100 = Color(0xFFFFEFEF)
val Red_300 = Color(0xFFF97066)
val Red_600 = Color(0xFFD92D20)

val Green_50 = Color(0xFFECFDF3)
val Green_75 = Color(0xFFCCEBD7)
val Green_100 = Color(0xFFE9F9EE)
val Green_600 = Color(0xFF039855)
val Green_700 = Color(0xFF32D583)
val Green_800 = Color(0xFF054F31)

val Yellow_25 = Color(0xFFFFFCF5)
val Blue_25 = Color(0xFFF5FAFF)
val Blue_50 = Color(0xFFE2F9FF)
val Orange_50 = Color(0xFFFFFAEB)
val Orange_100 = Color(0xFFFEF0C7)
/**
 * Orange_300 has the same value as Red_300.
 */
val Orange_300 = Color(0xFFF97066)
val Orange_600 = Color(0xFFDC6803)
val Orange_900 = Color(0xFF7A2E0E)
val Yellow_100 = Color(0xFFFFF9ED)
val Yellow_200 = Color(0xFFFFE0A1)

/**
 * Compose packs Color(Long) as ARGB, so the leading 0x11 alpha makes this color translucent. Its
 * color bytes match Purple_600, and both themes use it for dialogDimBackground.
 */
val TransparentGrey = Color(0x117F56D9)

/**
 * The Material schemes behind DarkColor and LightColor.
 */
val darkColorScheme = androidx.compose.material3.darkColorScheme(
    primary = Purple_600,
    secondary = PurpleGrey80,
    tertiary = Pink80
)
val lightColorScheme = androidx.compose.material3.lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

/*
 * Builds three Roboto font families, for normal, semi-bold and bold text, and a Material 3
 * Typography that gives each text role a size and one of these families. On API 26 (O) and above,
 * each family is a single roboto_flex variable font. It is pinned by variation settings to one
 * weight axis value plus the shared FontConstants axis values. Below API 26, each family falls
 * back to a separate static Roboto file. KioskTheme passes kioskTypography to MaterialTheme, so
 * these styles reach every MaterialTheme.typography reader beneath it.
 */
@file:OptIn(ExperimentalTextApi::class)

package com.bralatra.xhr.core.designsystem.kiosk.resource

import android.os.Build
import androidx.compose.material3.Typography
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bralatra.xhr.core.designsystem.R

/**
 * Each family holds exactly one Font, so font matching always returns that Font whatever weight a
 * style asks for. The look comes from the axis values or the chosen file.
 */
val fontFamilyNormal: FontFamily =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
        // FontVariation.weight(400) sets the weight axis. Slant, width and every other axis are
        // identical across all three families.
        FontFamily(
            Font(
                resId = R.font.roboto_flex,
                variationSettings = FontVariation.Settings(
                    FontVariation.weight(400),
                    FontVariation.slant(FontConstants.Slant),
                    FontVariation.width(FontConstants.width),
                    FontVariation.Setting("YTAS", FontConstants.YTAS),
                    FontVariation.Setting("XTRA", FontConstants.XTRA),
                    FontVariation.Setting("YTDE", FontConstants.YTDE),
                    FontVariation.Setting("YTFI", FontConstants.YTFI),
                    FontVariation.Setting("GRAD", FontConstants.GRAD),
                    FontVariation.Setting("YTLC", FontConstants.YTLC),
                    FontVariation.Setting("YOPQ", FontConstants.YOPQ),
                    FontVariation.Setting("YTUC", FontConstants.YTUC),
                    FontVariation.Setting("XOPQ", FontConstants.XOPQ)
                )
            )
        )
    } else {
        // Below API 26 the static file supplies the weight. roboto_regular is declared Normal
        // (400), which matches the 400 axis value above.
        FontFamily(
            Font(R.font.roboto_regular, weight = FontWeight.Normal),
        )
    }

/**
 * Semi-bold is 580 on the weight axis, between Medium (500) and SemiBold (600). The pre-26
 * fallback uses roboto_medium declared as Medium (500), so these styles render lighter on older
 * devices.
 */
val fontFamilySemiBold: FontFamily =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
        FontFamily(
            Font(
                R.font.roboto_flex,
                variationSettings = FontVariation.Settings(
                    FontVariation.weight(580),
                    FontVariation.slant(FontConstants.Slant),
                    FontVariation.width(FontConstants.width),
                    FontVariation.Setting("YTAS", FontConstants.YTAS),
                    FontVariation.Setting("XTRA", FontConstants.XTRA),
                    FontVariation.Setting("YTDE", FontConstants.YTDE),
                    FontVariation.Setting("YTFI", FontConstants.YTFI),
                    FontVariation.Setting("GRAD", FontConstants.GRAD),
                    FontVariation.Setting("YTLC", FontConstants.YTLC),
                    FontVariation.Setting("YOPQ", FontConstants.YOPQ),
                    FontVariation.Setting("YTUC", FontConstants.YTUC),
                    FontVariation.Setting("XOPQ", FontConstants.XOPQ)
                )
            )
        )
    } else {
        FontFamily(
            Font(R.font.roboto_medium, weight = FontWeight.Medium),
        )
    }

/**
 * 700 on the axis equals FontWeight.Bold, the weight the fallback roboto_bold is declared with.
 */
val fontFamilyBold: FontFamily =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
        FontFamily(
            Font(
                R.font.roboto_flex,
                variationSettings = FontVariation.Settings(
                    FontVariation.weight(700),
                    FontVariation.slant(FontConstants.Slant),
                    FontVariation.width(FontConstants.width),
                    FontVariation.Setting("YTAS", FontConstants.YTAS),
                    FontVariation.Setting("XTRA", FontConstants.XTRA),
                    FontVariation.Setting("YTDE", FontConstants.YTDE),
                    FontVariation.Setting("YTFI", FontConstants.YTFI),
                    FontVariation.Setting("GRAD", FontConstants.GRAD),
                    FontVariation.Setting("YTLC", FontConstants.YTLC),
                    FontVariation.Setting("YOPQ", FontConstants.YOPQ),
                    FontVariation.Setting("YTUC", FontConstants.YTUC),
                    FontVariation.Setting("XOPQ", FontConstants.XOPQ)
                )
            )
        )
    } else {
        FontFamily(
            Font(R.font.roboto_bold, weight = FontWeight.Bold),
        )
    }


/**
 * Each TextStyle sets only fontSize and fontFamily. Line height, letter spacing and weight are
 * therefore left unspecified rather than taking the Material defaults. displayLarge, displayMedium
 * and displaySmall are not given, so they keep the Material 3 defaults and do not use these
 * families. Sizes do not fall strictly by role. For example, bodyLarge at 22sp is larger than
 * titleLarge at 20sp and the same size as headlineSmall, differing only in family.
 */
val kioskTypography = Typography(
    headlineLarge = TextStyle(
        fontSize = 34.sp,
        fontFamily = fontFamilyBold
    ),
    headlineMedium = TextStyle(
        fontSize = 28.sp,
        fontFamily = fontFamilySemiBold
    ),
    headlineSmall = TextStyle(
        fontSize = 22.sp,
        fontFamily = fontFamilySemiBold
    ),
    titleLarge = TextStyle(
        fontSize = 20.sp,
        fontFamily = fontFamilySemiBold
    ),
    titleMedium = TextStyle(
        fontSize = 18.sp,
        fontFamily = fontFamilySemiBold
    ),
    titleSmall = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamilySemiBold
    ),
    bodyLarge = TextStyle(
        fontSize = 22.sp,
        fontFamily = fontFamilyNormal
    ),
    bodyMedium = TextStyle(
        fontSize = 20.sp,
        fontFamily = fontFamilyNormal
    ),
    bodySmall = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamilyNormal
    ),
    labelLarge = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamilyNormal
    ),
    labelMedium = TextStyle(
        fontSize = 13.sp,
        fontFamily = fontFamilyNormal
    ),
    labelSmall = TextStyle(
        fontSize = 12.sp,
        fontFamily = fontFamilyNormal
    )
)

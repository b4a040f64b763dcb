/*
 * Holds the fixed variable-font axis values that every roboto_flex font family passes, so the
 * families differ only in weight.
 */
package com.bralatra.xhr.core.designsystem.kiosk.resource

object FontConstants {
    const val XOPQ: Float = 96f
    const val YOPQ: Float = 79f
    const val XTRA: Float = 468f
    const val YTLC: Float = 514f
    const val YTUC: Float = 712f
    const val YTAS: Float = 750f
    const val YTDE: Float = -203f
    const val YTFI: Float = 738f
    const val Slant: Float = 0f
    const val GRAD: Float = 0f
    const val width: Float = 100f
}

/*
 * Holds date and time pattern strings as constants, from single fields such as hours or minutes to
 * full date layouts; TIME_ZONE_FORMAT extends the date-only pattern with a quoted T and a time.
 */
package com.bralatra.xhr.core.common.utils

object DateConstants {
    const val a = "a"
    const val API_INPUT_TIME_ZONE_FORMAT = "yyyy-MM-dd"
    const val TIME_ZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val HH = "HH"
    const val hh = "hh"
    const val mm = "mm"
    const val DAY_D_MONTH = "EEEE, dd MMM"
    const val DD_MMM_EEE = "dd MMM, EEE"
    const val DD_MMM_EEEE = "dd MMM, EEEE"
    const val DD_MMM = "dd MMM"
    const val DD_MM_YYYY = "dd MM yyyy"
    const val DD_MMM_YYYY = "dd MMM yyyy"
    const val DAY_D_MONTH_HOUR_MINUTE_MERIDIEN = "EEE dd MMM, hh:mm a"
    const val HOUR_MINUTE_MERIDIEN = "hh:mm a"
    const val MMM_DD = "MMM dd"
}

package com.bralatra.xhr.core.common.extensions

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateExtensions {
    companion object{
        const val INCREMENT_7 = 7
        /**
         * This getter is evaluated on every access, unlike currentMonth below, which is fixed once
         * when the companion is first used.
         */
        val getTodayLocalDate get() = LocalDate.now()
        val currentMonth: YearMonth = YearMonth.now()
        fun getFormattedDate(dateString:String,
                             format:String):String{
            try{
                // Input must be yyyy-MM-dd, and a parse failure returns "". The output uses the
                // device locale, so month and day names are localized.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat(format, Locale.getDefault())
                return outputFormat.format(inputFormat.parse(dateString)?:Date())
            }catch (e:Exception){
                return ""
            }
        }

        /**
         * Current Date Time
         * @return String
         */
        val date: String
            get() {
                val date: Date = Date()
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.ENGLISH
                )
                return dateFormat.format(date.time)
            }
        /**
         * Current Financial Year
         * @return String
         */
        val currentFinancialYear: String
            get() {
                val calendar = Calendar.getInstance()
                var year = calendar[Calendar.YEAR]//current year
                val prevYear = year - 1
                var found_year = ""

                // Calendar.MONTH is zero-based. January to March belong to the year that began the
                // previous April, so in year Y those months return Y-1.
                when (calendar[Calendar.MONTH]) {
                    Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH -> {
                        found_year = prevYear.toString()
                    }

                    else -> {
                        found_year = year.toString()
                    }
                }

                return found_year
            }

        /**
         * Formats epoch milliseconds as a yyyy-MM-dd date string.
         * @param time Long
         * @return String
         */
        @SuppressLint("SimpleDateFormat")
        fun convertLongToTime(time: Long): String {
            // The same epoch value can give a different day in different device time zones.
            val date: Date = Date(time)
            val format: SimpleDateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.ENGLISH
                )
            return format.format(date)
        }

    }
}

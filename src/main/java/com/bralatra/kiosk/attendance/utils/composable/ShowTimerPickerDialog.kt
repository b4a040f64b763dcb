/*
 * Shows a 12-hour Material clock-face time picker, seeded with the given date's hour and minute,
 * and reports the confirmed choice as a Date.
 */
package com.bralatra.kiosk.attendance.utils.composable

import androidx.fragment.app.Fragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_CLOCK
import com.google.android.material.timepicker.TimeFormat
import com.bralatra.xhr.core.designsystem.R
import java.util.Calendar
import java.util.Date

fun Fragment.showTimerPickerDialog(
    date: Date,
    title:String,
    onTimeSelected: (Date) -> Unit) {
    val calendar = Calendar.getInstance().apply {
        this.time = date
    }
    val picker =  MaterialTimePicker.Builder()
        .setTimeFormat(TimeFormat.CLOCK_12H)
        .setHour(calendar.get(Calendar.HOUR_OF_DAY))
        .setMinute(calendar.get(Calendar.MINUTE))
        .setTitleText(title)
        .setTheme(R.style.CoreDesignSystemTimePicker)
        .setInputMode(INPUT_MODE_CLOCK)
        .build()
    // Only the positive button calls back. The calendar keeps the date's day and seconds, so
    // picking 14:05 for a date at 09:30:45 gives 14:05:45 on that day.
    picker.addOnPositiveButtonClickListener {
        calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
        calendar.set(Calendar.MINUTE, picker.minute)
        onTimeSelected(calendar.time)
    }
    picker.show(parentFragmentManager, "MaterialTimePicker")
}

/*
 * Holds the arguments of one AttendanceLogDetailsList call so that the call can be run again later
 * with the same values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.bralatra.kiosk.attendance.attendacelogdetails.ui.AttendanceLogDetailsList

/**
 * Runs as a composable lambda that takes a Composer and an Int; it stores the argument values and
 * the changed flags given at construction.
 */
class AttendanceLogDetailsLambda(val logDetails: List<*>,
                                 val imageBaseUrl: String,
                                 val privateStorageAccountUrl: String,
                                 val showSummary: Boolean,
                                 val isReadOnly: Boolean,
                                 val changed: Int,
) : Function2<Composer, Int, Unit> {

    // Restarts the composition of the log details list with the recorded arguments.
    override fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of the stored flags before updateChangedFlags sees them; for
        // example, a changed value of 6 becomes 7. The incoming flags parameter is not used.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        AttendanceLogDetailsList(
            logDetails,
            imageBaseUrl,
            privateStorageAccountUrl,
            showSummary,
            isReadOnly,
            composer,
            updateChangedFlags
        )
    }
}

/*
 * Runs one UI callback chosen by clazz, casting p1 and p2 to the types that case expects and
 * applying one to the other. The cases remove a clock entry, open a log pop-up, confirm marking
 * attendance, select an employee or tab, show the face-data dialog, apply the chosen app language,
 * or record a language selection in an adapter. Cases 2 and 6 return true; all others return Unit.
 * If p1 or p2 does not match the case's types, the cast throws ClassCastException.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceEvent
import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceIntent
import com.bralatra.kiosk.attendance.markattendance.ui.BaseAttendanceFragment
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeTabOptions
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.ui.KioskLanguageSelectionFragment
import com.bralatra.xhr.core.device.ui.LanguageSelectionAdapter
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.device.response.LanguagesModel
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents

import java.util.Locale

class ViewActionInvoker<P1, P2>(
    private val clazz: Int,
    private val p1: P1,
    private val p2: P2
) : () -> Any {
    override fun invoke(): Any {
        when (clazz) {
            0 -> {
                val onRemoveEntry = p1 as (Int) -> Unit
                val clockEntry = p2 as ClockEntries
                // Only the entry's pairId is passed to the callback, not the entry itself.
                onRemoveEntry(clockEntry.pairId)
            }

            1 -> {
                val openPopUpClicked = p1 as (String) -> Unit
                val attendanceLog = p2 as AttendanceLogDetails
                openPopUpClicked.invoke(attendanceLog.id)
            }

            2 -> {
                val fragment = p1 as BaseAttendanceFragment
                val markAttendanceRequest = p2 as MarkAttendanceIntent.ShowConfirmationMessage
                // The confirm event combines the request's isMarkPresent flag with the fragment's
                // employeeId and the authenticated employee id; reading kioskSharedLazy.value
                // creates the shared value if this is the first access.
                fragment.markAttendanceViewModel.dispatchEvent(
                    MarkAttendanceEvent.OnConfirmClicked(
                        markAttendanceRequest.isMarkPresent,
                        fragment.employeeId,
                        fragment.kioskSharedLazy.value.authenticatedEmployeeId
                    )
                )
                return true
            }

            3 -> {
                val onEmployeeClicked = p1 as (EmployeeData) -> Unit
                val data = p2 as EmployeeData
                onEmployeeClicked.invoke(data)
            }

            4 -> {
                val onTabSelected = p1 as (EmployeeTabOptions) -> Unit
                val tabOption = p2 as EmployeeTabOptions
                onTabSelected.invoke(tabOption)
            }

            5 -> {
                val updateShowFaceDataDialog = p1 as () -> Unit
                val action = p2 as () -> Unit
                // The dialog update runs before the supplied action.
                updateShowFaceDataDialog.invoke()
                action.invoke()
            }

            6 -> {
                val it = p1 as KioskLanguageSelectionFragment
                val language = p2 as LanguageOptions
                // Builds a one-entry locale list from the language code, e.g. "fr" becomes tag
                // "fr".
                val appLocale = LocaleListCompat.forLanguageTags(Locale(language.languageCode).toLanguageTag())
                // The application-wide locale is set first, and only then is the shared view model
                // told that the language changed.
                AppCompatDelegate.setApplicationLocales(appLocale)
                it.sharedViewModel.dispatchEvent(KioskSharedEvents.LanguageChanged)
                return true
            }

            else -> {
                // Every clazz outside 0..6 falls through to this case.
                val adapter = p1 as LanguageSelectionAdapter
                val item = p2 as LanguagesModel
                // The stored preference is updated before the change event is sent and before the
                // adapter's select callback runs.
                adapter.preferences.selectedLanguage = item.languageSubText
                adapter.events.sendLanguageChanged(item.languageSubText)
                adapter.onLanguageSelect(item)
            }
        }
        return Unit
    }
}

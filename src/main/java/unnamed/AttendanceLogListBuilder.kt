/*
 * Adds the attendance log rows to a lazy list: invoking it with a LazyListScope registers one item
 * per entry in attendanceDetails, so an empty list adds nothing. Item keys and content types come
 * from mapper objects built over the same list. Each row's UI comes from an
 * AttendanceLogItemContent that receives all of the constructor's state and callbacks.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

import com.bralatra.kiosk.attendance.attendacelogdetails.ui.ItemContentTypeMapper
import com.bralatra.kiosk.attendance.attendacelogdetails.ui.ItemKeyMapper
import com.bralatra.kiosk.attendance.attendacelogdetails.ui.NullItemKey
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogItemContent
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails

class AttendanceLogListBuilder(
    val attendanceDetails: List<AttendanceLogDetails>,
    val color: KioskColors,
    val popupMenuOpenDayId: String,
    val popUpOptions: Map<String, List<AttendancePopUpOptions>>,
    val openPopUpClicked: (dayId: String) -> Unit,
    val closePopUp: () -> Unit,
    val optionClicked: (AttendancePopUpOptions, AttendanceLogDetails) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.items(
            count = attendanceDetails.size,
            key = ItemKeyMapper(KeyFactory(1), attendanceDetails),
            contentType = ItemContentTypeMapper(
                NullItemKey,
                attendanceDetails
            ),
            itemContent = { index ->
                AttendanceLogItemContent(
                    attendanceDetails,
                    color,
                    popupMenuOpenDayId,
                    popUpOptions,
                    openPopUpClicked,
                    closePopUp,
                    optionClicked
                )(this, index)
            }
        )
    }
}

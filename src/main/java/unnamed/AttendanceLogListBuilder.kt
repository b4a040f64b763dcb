package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogItemContent
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogItemsKeyOf
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogItemsTypeOf
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogItemsTypeOfWith
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

class AttendanceLogListBuilder(
    val attendanceDetails: List<Any?>,
    val color: KioskColors,
    val popupMenuOpenDayId: String,
    val popUpOptions: Map<String, Any?>,
    val openPopUpClicked: (dayId: String) -> Unit,
    val closePopUp: () -> Unit,
    val optionClicked: (label: String, dayId: String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // There is one item per attendance entry, and key and content type are both read from the
        // same list by index. Compose requires the keys to be unique within the list, and an empty
        // list shows no items.
        p1.items(
            count = attendanceDetails.size,
            key = AttendanceLogItemsKeyOf(KeyFactory(1), attendanceDetails),
            contentType = AttendanceLogItemsTypeOfWith(
                AttendanceLogItemsTypeOf,
                attendanceDetails
            ),
            itemContent = composableLambdaInstance(-632812321, true,
                AttendanceLogItemContent(
                    attendanceDetails,
                    color,
                    popupMenuOpenDayId,
                    popUpOptions,
                    openPopUpClicked,
                    closePopUp,
                    optionClicked
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}

/*
 * Packs many one-argument callbacks into one function type. The kind chosen at construction picks
 * a branch, and first and second hold the values captured for that branch, which are cast back to
 * their types on each call. Branches forward entry clicks and picked times, fill a grid of profile
 * actions, pass on geocoded addresses, call DAO default methods with a coroutine continuation, or
 * draw a rounded square. If the kind does not match the captured values, the first cast fails with
 * ClassCastException.
 */
package unnamed

import android.location.Address
import android.location.Location
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.bralatra.kiosk.attendance.attendanceadjustment.action.AttendanceAdjustmentEvent
import com.bralatra.kiosk.attendance.attendanceadjustment.action.AttendanceAdjustmentIntent
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceAdjustmentFragment
import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeDetailsUIState
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeActionsListItem1
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeActionsListItem4
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeActionsListItem5
import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao
import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao_Impl
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao_Impl
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import java.util.Date
import kotlin.coroutines.Continuation

class DispatchLambda2(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    // Any kind outside 0 through 8 falls through to the drawing branch, so the kind must agree
    // with what first, second and arg really hold.
    return when (kind) {
      // Reports the captured entry's pair id together with the punch status it receives to the
      // captured click callback.
      0 -> {
  val punchStatus = arg as AttendancePunchStatus
  val onEntryClicked = first as (Any?, AttendancePunchStatus) -> Unit
  val entry = second as ClockEntries
  onEntryClicked.invoke(entry.pairId, punchStatus)
  Unit
}
      // Combines the picked date and time with the pair id and punch status taken from the
      // captured intent into one ModifyInOutTime event for the fragment's view model.
      1 -> {
  val dateAndTime = arg as Date
  val attendanceAdjustmentFragment = first as AttendanceAdjustmentFragment
  val value = second as AttendanceAdjustmentIntent.GetTimeEntry
  val pairId = value.pairId
  val punchStatus = value.punchStatus
  (attendanceAdjustmentFragment.viewModelLazy.value as AttendanceAdjustmentViewModel).dispatchEvent(
    AttendanceAdjustmentEvent.ModifyInOutTime(
      pairId,
      punchStatus,
      dateAndTime
    )
  )
  Unit
}
      // Hands the continuation to the suspend default method so it runs against the DAO
      // implementation. Its return value, which may be the suspension marker, is passed back
      // unchanged.
      2 -> {
  val continuation = arg as Continuation<Any?>
  val dao = first as AttendanceRequestDao_Impl
  AttendanceRequestDao.DefaultImpls.addRegularisedRequest(dao, second.uncheckedCast(), continuation)
}
      // Adds one grid item per action. The key and span arguments are null, so the grid's defaults
      // apply, and the content type and item content are built from the captured list and click
      // callback.
      3 -> {
  val lazyVerticalGridScope = arg as LazyGridScope
  val employeeProfileActions = first as List<EmployeeProfileActions>
  val onActionClicked = second as (EmployeeProfileActions) -> Unit
  val contentType = EmployeeActionsListItem1
  lazyVerticalGridScope.items(
    employeeProfileActions.size,
    null,
    null,
    EmployeeActionsListItem4(contentType, employeeProfileActions),
    EmployeeActionsListItem5(employeeProfileActions, onActionClicked)
  )
  Unit
}
      // Sends the action along with the employee id read from the captured UI state at the moment
      // of the click.
      4 -> {
  val it = arg as EmployeeProfileActions
  val onActionClicked = first as (EmployeeProfileActions, Any?) -> Unit
  val state = second as EmployeeDetailsUIState
  onActionClicked.invoke(it, state.employeeData.employeeId)
  Unit
}
      // Passes the captured location and the resolved address to the GpsUtils callback. If no
      // callback is set, nothing happens.
      5 -> {
  val address = arg as Address
  (first as GpsUtils).callback?.invoke(
    second as Location,
    address
  )
  Unit
}
      // Works the same way as kind 2, but for clock-in details synced online.
      6 -> {
  val continuation = arg as Continuation<Any?>
  val dao = first as KioskEmployeeClockInDetailsDao_Impl
  KioskEmployeeClockInDetailsDao.DefaultImpls.addOnlineSyncedData(dao, second.uncheckedCast(), continuation)
}
      // Works the same way as kind 2. Here the entity is cast directly, because its type is not
      // generic.
      7 -> {
  val continuation = arg as Continuation<Any?>
  val dao = first as KioskEmployeeDetailsDao_Impl
  KioskEmployeeDetailsDao.DefaultImpls.andOrUpdateCaptureSchemaDetail(dao, second as KioskEmployeeDetailsEntity, continuation)
}
      // Works the same way as kind 7, storing a login session entity.
      8 -> {
  val continuation = arg as Continuation<Any?>
  val dao = first as LoginSessionDao_Impl
  LoginSessionDao.DefaultImpls.insertLoginSession(dao, second as LoginSessionEntity, continuation)
}
      else -> {
  // Draws a square at the origin whose side and corner radius both equal the width state converted
  // to pixels. For example, 10.dp at density 2 gives a 20px square with 20px corner radii.
  val drawScope = arg as DrawScope
  val color = first as State<Color>
  val width = second as State<Dp>
  with(drawScope) {
    drawRoundRect(
      color.value,
      Offset.Zero,
      Size(
        width.value.toPx(),
        width.value.toPx()
      ),
      CornerRadius(
        width.value.toPx(),
        width.value.toPx()
      )
    )
  }
  Unit
}
    }
  }
}

/** Casts to the type the call site expects; generic element types are erased at runtime. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T

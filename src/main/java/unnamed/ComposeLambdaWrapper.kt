/*
 * Stores the arguments of one of five composables in five untyped slots, plus a Boolean and the
 * changed flags, tagged by kind, so the call can be repeated later through the (Composer, Int) ->
 * Unit shape. Each secondary constructor fixes the kind and decides which slot holds which
 * argument. invoke casts the slots back and calls the matching composable with the Composer it
 * receives. Slots are not always filled in parameter order, so a constructor and its invoke branch
 * must change together.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.kiosk.attendance.attendacelogdetails.ui.AttendanceLogDetailsHeader
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogScreen
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel
import com.bralatra.kiosk.attendance.clockin.state.ClockInDetails
import com.bralatra.kiosk.attendance.clockin.state.ProfileDetails
import com.bralatra.kiosk.attendance.clockin.state.ShiftDetails
import com.bralatra.kiosk.attendance.clockin.ui.ClockInOutContent
import com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryList
import com.bralatra.kiosk.hr.utils.EmployeeListItem
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Re-invokes one of several composables with its captured arguments; [kind] selects the composable.
 */
class ComposeLambdaWrapper private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val flag: Boolean,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 4 is for an employee list item: the five strings fill the slots in parameter order.
     * Unlike the other constructors, changed is the first parameter here.
     */
    constructor(
        changed: Int,
        imageUrl: String,
        imageText: String,
        name: String,
        designation: String,
        employeeCode: String,
        flag: Boolean,
    ) : this(4, imageUrl, imageText, name, designation, employeeCode, flag, changed)

    /**
     * Kind 1: onBackPressed goes to the fourth slot and closePopUp to the fifth. invoke reads them
     * in reverse order, which restores the screen's parameter order.
     */
    constructor(
        viewModel: AttendanceLogViewModel,
        optionClicked: Function2<*, *, *>,
        openPopUpClicked: Function1<*, *>,
        closePopUp: Function0<*>,
        flag: Boolean,
        onBackPressed: Function0<*>,
        changed: Int,
    ) : this(1, viewModel, optionClicked, openPopUpClicked, onBackPressed, closePopUp, flag, changed)

    /**
     * Kind 2: the click handler is stored third, ahead of the shift details and punch status, and
     * invoke passes it last, after the flag.
     */
    constructor(
        profileState: ProfileDetails,
        clockDetails: ClockInDetails,
        shiftDetails: ShiftDetails,
        punchStatus: AttendancePunchStatus,
        flag: Boolean,
        clockInClicked: Function1<*, *>,
        changed: Int,
    ) : this(2, profileState, clockDetails, clockInClicked, shiftDetails, punchStatus, flag, changed)

    /**
     * Kind 0: slots follow parameter order, with the flag held separately and passed second.
     */
    constructor(
        date: String,
        flag: Boolean,
        popUpOptions: List<*>,
        optionClicked: Function1<*, *>,
        updatePopUpState: Function1<*, *>,
        onBackPressed: Function0<*>,
        changed: Int,
    ) : this(0, date, popUpOptions, optionClicked, updatePopUpState, onBackPressed, flag, changed)

    /**
     * Kind 3: the search query is stored first and the flow second, and invoke swaps them back.
     */
    constructor(
        employees: Flow<*>,
        searchQuery: String,
        flag: Boolean,
        onEmployeeClicked: Function1<*, *>,
        imageUrl: String,
        privateStorageAccountUrl: String,
        changed: Int,
    ) : this(3, searchQuery, employees, onEmployeeClicked, imageUrl, privateStorageAccountUrl, flag, changed)

    /**
     * The Int passed in is ignored. The captured changed value is ORed with 1 and run through
     * updateChangedFlags, so a captured 6 is passed on as updateChangedFlags(7).
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Composer, p1: Int) {
        when (kind) {
            0 -> AttendanceLogDetailsHeader(
                first as String,
                flag,
                second as List<Nothing>,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                fifth as () -> Unit,
                p0,
                updateChangedFlags(changed or 1)
            )
            1 -> AttendanceLogScreen(
                first as AttendanceLogViewModel,
                second as (Any?, Any?) -> Unit,
                third as (Any?) -> Unit,
                fifth as () -> Unit,
                flag,
                fourth as () -> Unit,
                p0,
                updateChangedFlags(changed or 1)
            )
            2 -> ClockInOutContent(
                first as ProfileDetails,
                second as ClockInDetails,
                fourth as ShiftDetails,
                fifth as AttendancePunchStatus,
                flag,
                third as (Any?) -> Unit,
                p0,
                updateChangedFlags(changed or 1)
            )
            3 -> EmployeeDirectoryList(
                second as Flow<Nothing>,
                first as String,
                flag,
                third as (Any?) -> Unit,
                fourth as String,
                fifth as String,
                p0,
                updateChangedFlags(changed or 1)
            )
            else -> EmployeeListItem(
                first as String,
                second as String,
                third as String,
                fourth as String,
                fifth as String,
                flag,
                p0,
                updateChangedFlags(changed or 1)
            )
        }
    }
}

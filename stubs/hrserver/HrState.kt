// Stand-in for the HR server's data: the organisation, employees, kiosk installations, shifts,
// capture schemes, roles, punches, attendance requests and uploaded files, held in memory and
// seeded from stubs/hrserver/seed.json. Every answer is computed from this state (a clock-in is
// stored and then listed in the summary); nothing is a canned reply.
package stubs.hrserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

private val LOCAL_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val random = SecureRandom()

internal fun randomToken(bytes: Int = 24): String =
    ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

class Employee(val seed: JsonObject) {
    val id: Int = seed.int("employeeId") ?: error("an employee without employeeId in the seed")
    var loginCode: String? = seed.str("loginCode")
    var faceIds: List<String> = emptyList()
    var faceEmbeddings: List<String> = emptyList()
    var modelName: String? = null
    var faceAddedBy: String? = null
    var faceAddedOn: String? = null
    var faceAddedAt: JsonElement? = null
    var faceKioskInstallationId: String? = null
    var profileImageUrl: String? = seed.str("profileImageUrl")
    var profileImage: JsonObject? = null
    val isGlobalAdmin: Boolean get() = seed.bool("isGlobalAdmin") == true
    val roleIds: List<Int> get() = seed.ints("roles")
    val reportingTo: Int? get() = seed.int("reportingTo")
    fun s(name: String): String? = seed.str(name)
}

class Kiosk(seed: JsonObject) {
    val installationId: String = seed.str("kioskInstallationId")!!
    val name: String = seed.str("name") ?: installationId
    val activationKey: String = seed.str("activationKey")!!
    val authenticationType: Int = seed.int("authenticationType") ?: 0
    val kioskVersion: String = seed.str("kioskVersion") ?: "1"
    val maximumOfflineSupportDays: Int = seed.int("maximumOfflineSupportDays") ?: 7
    var apiKey: String? = null
    var activatedBy: Int? = null
    var activatedOn: Instant? = null
    var reportedVersion: String? = null
    var deviceInfo: JsonElement? = null
    var lastAccessLocation: JsonElement? = null
    val active: Boolean get() = apiKey != null
}

class ShiftDay(
    val date: LocalDate,
    val policy: ShiftPolicy,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val slotStart: LocalDateTime,
    val slotEnd: LocalDateTime,
    val weekOff: Boolean,
) {
    val hours: Double get() = Duration.between(start, end).toMinutes() / 60.0
}

class ShiftPolicy(seed: JsonObject) {
    val identifier: String = seed.str("identifier")!!
    val name: String = seed.str("name") ?: identifier
    private val start = LocalTime.parse(seed.str("start") ?: "09:00")
    private val end = LocalTime.parse(seed.str("end") ?: "18:00")
    private val slotStart = LocalTime.parse(seed.str("slotStart") ?: "00:00")
    private val slotEnd = LocalTime.parse(seed.str("slotEnd") ?: "23:59:59")
    val breakMinutes: Int = seed.int("breakMinutes") ?: 0
    val shiftType: Int = seed.int("shiftType") ?: 0
    val dynamic: Boolean = seed.bool("dynamic") == true
    val weekOffs: Set<DayOfWeek> = seed.strings("weekOffs").map { DayOfWeek.valueOf(it.uppercase()) }.toSet()
    val weekOffName: String = seed.str("weekOffName") ?: ""
    val weekOffIdentifier: String = seed.str("weekOffIdentifier") ?: ""

    /** A time at or before its start time belongs to the next day (night shifts, 24 h slots). */
    fun day(date: LocalDate): ShiftDay = ShiftDay(
        date, this,
        date.atTime(start),
        (if (end <= start) date.plusDays(1) else date).atTime(end),
        date.atTime(slotStart),
        (if (slotEnd <= slotStart) date.plusDays(1) else date).atTime(slotEnd),
        date.dayOfWeek in weekOffs,
    )
}

class Punch(
    val id: Long,
    val employeeId: Int,
    val attendanceDate: LocalDate,
    val at: Instant,
    val originalPunchStatus: Int,
    var modifiedPunchStatus: Int?,
    var adjustedAt: Instant?,
    val premiseName: String,
    val manualClockinType: Int?,
    val attendanceLogSource: Int?,
    val location: JsonElement?,
    val attachment: JsonElement?,
    val note: String?,
    var isAdjusted: Boolean,
    var isDeleted: Boolean,
    val isManuallyAdded: Boolean,
    val source: String,
    val kioskInstallationId: String?,
) {
    val effectiveAt: Instant get() = adjustedAt ?: at
}

class AttendanceRequest(
    val id: Int,
    val employeeId: Int,
    val date: LocalDate,
    val requestType: Int,
    val note: String,
    val requesterId: Int?,
    val timeEntries: JsonArray,
    var status: Int,
    val requestedOn: Instant,
) {
    val isRegularisation: Boolean get() = timeEntries.size() == 0
}

class Upload(
    val id: Int,
    val identifier: String,
    val name: String,
    val contentType: String,
    val bytes: ByteArray,
    val type: Int,
    val uploadedBy: String,
    val uploadedOn: Instant,
)

class HrState(val seed: JsonObject, zoneOverride: ZoneId? = null) {

    companion object {
        fun load(file: File, zoneOverride: ZoneId? = null): HrState {
            require(file.isFile) { "HR stand-in seed not found: ${file.absolutePath} (run from the project root)" }
            return HrState(JsonParser.parseString(file.readText()).asJsonObject, zoneOverride)
        }
    }

    val tenant: JsonObject = seed.obj("tenant") ?: JsonObject()
    val tenantId: String = tenant.str("tenantId") ?: "stand-in-tenant"

    /** The organisation's zone: times the app sends without a zone and all times it reads back. */
    val zone: ZoneId = zoneOverride ?: tenant.str("timeZone")?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()

    private val codes = seed.obj("codes") ?: JsonObject()
    val punchIn = codes.int("punchStatusIn") ?: 0
    val punchOut = codes.int("punchStatusOut") ?: 1
    private val dayWorking = codes.int("dayTypeWorkingDay") ?: 0
    private val dayWeekOff = codes.int("dayTypeWeeklyOff") ?: 1
    val statusPending = codes.int("requestStatusPending") ?: 1
    val statusApproved = codes.int("requestStatusApproved") ?: 2
    private val kioskClockinType = codes.int("kioskManualClockinType") ?: 15

    val employees = LinkedHashMap<Int, Employee>()
    val kiosks = ArrayList<Kiosk>()
    val roles = LinkedHashMap<Int, JsonObject>()
    val shiftPolicies = LinkedHashMap<String, ShiftPolicy>()
    val captureSchemes = LinkedHashMap<Int, JsonObject>()
    val punches = ArrayList<Punch>()
    val requests = ArrayList<AttendanceRequest>()
    val uploads = LinkedHashMap<String, Upload>()
    val traceLogins = ArrayList<JsonElement>()
    val deviceInfos = LinkedHashMap<String, JsonElement>()
    private var nextPunchId = 1L
    private var nextRequestId = 1
    private var nextUploadId = 1

    init {
        seed.opt("employees")?.asJsonArray?.forEach { Employee(it.asJsonObject).let { e -> employees[e.id] = e } }
        seed.opt("kiosks")?.asJsonArray?.forEach { kiosks += Kiosk(it.asJsonObject) }
        seed.opt("roles")?.asJsonArray?.forEach { it.asJsonObject.let { r -> roles[r.int("roleId")!!] = r } }
        seed.opt("shiftPolicies")?.asJsonArray?.forEach { ShiftPolicy(it.asJsonObject).let { p -> shiftPolicies[p.identifier] = p } }
        seed.opt("captureSchemes")?.asJsonArray?.forEach { it.asJsonObject.let { s -> captureSchemes[s.int("id")!!] = s } }
    }

    // ---------------------------------------------------------------- lookups and formatting

    fun employee(id: Int): Employee = employees[id] ?: throw ApiError(404, "Employee $id was not found")

    fun kioskByApiKey(key: String?): Kiosk? =
        key?.takeIf { it.isNotBlank() }?.let { k -> kiosks.firstOrNull { it.apiKey == k } }

    fun local(instant: Instant): String = LocalDateTime.ofInstant(instant, zone).format(LOCAL_FORMAT)
    fun local(time: LocalDateTime): String = time.format(LOCAL_FORMAT)
    fun dayKey(date: LocalDate): String = date.atStartOfDay().format(LOCAL_FORMAT)

    /** A time with an offset is taken as is; one without is read in [zoneOfBareTimes]. */
    fun parseInstant(text: String?, zoneOfBareTimes: ZoneId, field: String): Instant {
        val t = text?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "$field is required")
        return try {
            OffsetDateTime.parse(t).toInstant()
        } catch (e: Exception) {
            try {
                LocalDateTime.parse(t.substringBefore('.')).atZone(zoneOfBareTimes).toInstant()
            } catch (e2: Exception) {
                throw ApiError(400, "$field is not a date-time: $t")
            }
        }
    }

    fun parseDate(text: String?, field: String): LocalDate {
        val t = text?.trim()?.takeIf { it.length >= 10 } ?: throw ApiError(400, "$field is required")
        return try {
            LocalDate.parse(t.substring(0, 10))
        } catch (e: Exception) {
            throw ApiError(400, "$field is not a date: $t")
        }
    }

    private fun hhmm(d: Duration): String = "%02d:%02d".format(d.toHours(), d.toMinutesPart())
    private fun hours(d: Duration): Double = Math.round(d.toMinutes() / 60.0 * 100) / 100.0

    fun policyOf(e: Employee): ShiftPolicy =
        shiftPolicies[e.s("shiftPolicy")] ?: shiftPolicies.values.firstOrNull()
        ?: throw ApiError(500, "No shift policy in the seed")

    /** The attendance date of a punch: the day whose shift slot holds it, else its local date. */
    fun attendanceDateOf(e: Employee, at: Instant): LocalDate {
        val t = LocalDateTime.ofInstant(at, zone)
        val policy = policyOf(e)
        return listOf(t.toLocalDate(), t.toLocalDate().minusDays(1), t.toLocalDate().plusDays(1))
            .firstOrNull { d -> policy.day(d).let { !t.isBefore(it.slotStart) && !t.isAfter(it.slotEnd) } }
            ?: t.toLocalDate()
    }

    fun schemeOf(e: Employee): JsonObject? =
        captureSchemes[e.seed.int("captureSchemeId")] ?: captureSchemes.values.firstOrNull { it.bool("isDefault") == true }

    /** CapturesSchemeResponse: the scheme's configuration with its id. */
    fun configurationOf(scheme: JsonObject): JsonObject =
        (scheme.obj("configuration")?.deepCopy() ?: JsonObject()).apply { addProperty("id", scheme.int("id")) }

    private fun remotePunch(e: Employee) = schemeOf(e)?.obj("configuration")?.obj("remotePunch")
    fun selfieEnabled(e: Employee): Boolean =
        remotePunch(e)?.let { it.bool("enableMobilePunch") == true && it.bool("requireAttachment") == true } == true

    private fun requiresApproval(e: Employee, regularisation: Boolean): Boolean {
        val config = schemeOf(e)?.obj("configuration")
        val settings = if (regularisation) config?.obj("regularisation")?.obj("approvalSettings")
        else config?.obj("attendanceCapture")?.obj("missingSwipeAdjustmentApprovalSettings")
        return settings?.bool("requireApproval") == true
    }

    fun privileges(e: Employee): Set<String> =
        e.roleIds.mapNotNull { roles[it] }.flatMap { it.strings("privileges") }.toSet()

    fun paged(all: List<Any>, pageIndex: Int, pageSize: Int): Map<String, Any?> {
        if (pageSize <= 0) throw ApiError(400, "pageSize must be positive")
        val page = if (pageIndex < 1) 1 else pageIndex
        val from = ((page - 1).toLong() * pageSize).coerceAtMost(all.size.toLong()).toInt()
        return linkedMapOf(
            "currentPage" to page,
            "totalPages" to (all.size + pageSize - 1) / pageSize,
            "totalItems" to all.size,
            "itemsPerPage" to pageSize,
            "items" to all.subList(from, minOf(all.size, from + pageSize)),
            "sortBy" to null,
            "sortOrder" to null,
        )
    }

    // ---------------------------------------------------------------- kiosk installation

    @Synchronized
    fun activate(user: User, body: JsonObject): String {
        val key = body.str("activationKey")?.trim().orEmpty()
        if (key.length != 6) throw ApiError(400, "The activation key must have 6 characters")
        val kiosk = kiosks.firstOrNull { it.activationKey.equals(key, ignoreCase = true) }
            ?: throw ApiError(400, "Invalid activation key")
        val admin = employee(user.employeeId)
        if (!admin.isGlobalAdmin && "ManageKiosk" !in privileges(admin))
            throw ApiError(403, "You are not allowed to activate a kiosk")
        // One device per installation: a new activation replaces the previous device's API key.
        kiosk.apiKey = "kiosk_" + randomToken()
        kiosk.activatedBy = admin.id
        kiosk.activatedOn = Instant.now()
        kiosk.reportedVersion = body.str("kioskVersion")
        kiosk.deviceInfo = body.opt("deviceInfo")
        kiosk.lastAccessLocation = body.opt("lastAccessLocation")
        return kiosk.apiKey!!
    }

    @Synchronized
    fun deactivate(kiosk: Kiosk): Boolean {
        kiosk.apiKey = null
        return true
    }

    @Synchronized
    fun updateLastAccessLocation(kiosk: Kiosk, body: JsonElement): Boolean {
        if (!body.isJsonObject) throw ApiError(400, "A location object is required")
        kiosk.lastAccessLocation = body
        return true
    }

    fun kioskSettings(kiosk: Kiosk): Map<String, Any?> = linkedMapOf(
        "kioskInstallationId" to kiosk.installationId,
        "name" to kiosk.name,
        "authenticationType" to kiosk.authenticationType,
        "kioskVersion" to kiosk.kioskVersion,
        "maximumOfflineSupportDays" to kiosk.maximumOfflineSupportDays,
    )

    // ---------------------------------------------------------------- employees

    private fun directoryItem(e: Employee, kiosk: Kiosk?): Map<String, Any?> {
        val selfie = selfieEnabled(e)
        return linkedMapOf(
            "employeeId" to e.id,
            "displayName" to e.s("displayName"),
            "email" to e.s("email"),
            "employeeNumber" to e.s("employeeNumber"),
            "mobilePhone" to e.s("mobilePhone"),
            "profileImageURL" to e.profileImageUrl,
            "dateOfBirth" to e.s("dateOfBirth"),
            "department" to e.s("department"),
            "jobtitle" to e.s("jobTitle"),
            "secondaryJobTitle" to e.s("secondaryJobTitle"),
            "locationName" to e.s("location"),
            "loginCode" to e.loginCode,
            "kioskAuthenticationType" to listOfNotNull(kiosk?.authenticationType),
            "faceIds" to e.faceIds,
            "faceEmbeddings" to e.faceEmbeddings,
            "modelName" to e.modelName,
            "reportingTo" to e.reportingTo,
            "isSelfieClockInEnabled" to selfie,
            "requiredSelfieFrequency" to (if (selfie) remotePunch(e)?.int("requireAttachmentType") else null),
            "captureSchemeId" to schemeOf(e)?.int("id"),
        )
    }

    @Synchronized
    fun directory(kiosk: Kiosk?, pageIndex: Int, pageSize: Int) =
        paged(employees.values.map { directoryItem(it, kiosk) }, pageIndex, pageSize)

    @Synchronized
    fun kioskProfile(e: Employee, kiosk: Kiosk?): Map<String, Any?> = linkedMapOf(
        "employeeId" to e.id,
        "displayName" to e.s("displayName"),
        "email" to e.s("email"),
        "employeeNumber" to e.s("employeeNumber"),
        "mobilePhone" to e.s("mobilePhone"),
        "profileImageUrl" to e.profileImageUrl,
        "dateOfBirth" to e.s("dateOfBirth"),
        "department" to e.s("department"),
        "jobtitle" to e.s("jobTitle"),
        "secondaryJobTitle" to e.s("secondaryJobTitle"),
        "locationName" to e.s("location"),
        "loginCode" to e.loginCode,
        "kioskAuthenticationType" to listOfNotNull(kiosk?.authenticationType),
        "faceIds" to e.faceIds,
        "faceEmbeddings" to e.faceEmbeddings,
        "modelName" to e.modelName,
    )

    /** The employee's login code; one is made (6 digits, unique) the first time it is asked for. */
    @Synchronized
    fun loginCode(e: Employee): String {
        e.loginCode?.let { return it }
        val taken = employees.values.mapNotNull { it.loginCode }.toSet()
        var code: String
        do code = "%06d".format(random.nextInt(1_000_000)) while (code in taken)
        e.loginCode = code
        return code
    }

    @Synchronized
    fun updateFace(e: Employee, body: JsonObject, kiosk: Kiosk?): Boolean {
        body.int("employeeId")?.let { if (it != e.id) throw ApiError(400, "employeeId does not match the path") }
        val ids = body.strings("faceIds")
        val embeddings = body.strings("faceEmbeddings")
        if (embeddings.none { it.isNotEmpty() }) throw ApiError(400, "Face embeddings are required")
        e.faceIds = ids
        e.faceEmbeddings = embeddings
        e.modelName = body.str("modelName")
        e.faceAddedBy = body.str("addedBy")
        e.faceAddedOn = body.str("dateAdded")
        e.faceAddedAt = body.opt("addedLocation")
        e.faceKioskInstallationId = body.str("kioskInstallationId") ?: kiosk?.installationId
        return true
    }

    @Synchronized
    fun profileHeader(e: Employee, viewer: Employee?): Map<String, Any?> {
        val manager = e.reportingTo?.let { employees[it] }
        return linkedMapOf(
            "id" to e.id,
            "employeeNumber" to e.s("employeeNumber"),
            "profileImageUrl" to e.profileImageUrl,
            "displayName" to e.s("displayName"),
            "email" to e.s("email"),
            "gender" to e.seed.int("gender"),
            "mobilePhone" to e.s("mobilePhone"),
            "invitationStatus" to 1,
            "accountStatus" to 1,
            "mobileAppLoginStatus" to 1,
            "userName" to e.s("email"),
            "employeeUserName" to e.s("email"),
            "locationName" to e.s("location"),
            "jobTitle" to e.s("jobTitle"),
            "primaryJobTitle" to e.s("jobTitle"),
            "parentDepartmentName" to e.s("parentDepartment"),
            "departmentName" to e.s("department"),
            "businessUnitName" to e.s("businessUnit"),
            "reportingTo" to e.reportingTo,
            "reportingManagerName" to manager?.s("displayName"),
            "exitStatus" to 0,
            "employmentStatus" to 0,
            "isMyReportee" to (viewer != null && e.reportingTo == viewer.id),
            "isMyDottedLineReportee" to false,
            "isInMyGroup" to false,
            "isMyInDirectReportee" to (viewer != null && manager?.reportingTo == viewer.id),
            "canViewTalentTab" to false,
            "employeeAttributes" to linkedMapOf(
                "id" to e.id, "reportingTo" to (e.reportingTo ?: 0),
                "l2ManagerId" to (manager?.reportingTo ?: 0), "groupIds" to emptyList<Int>(), "employmentStatus" to 0,
            ),
            "isMyManager" to (viewer != null && viewer.reportingTo == e.id),
        )
    }

    @Synchronized
    fun setProfileImage(e: Employee, body: JsonObject): Boolean {
        e.profileImage = body
        e.profileImageUrl = body.str("imageUrl")?.takeIf { it.isNotBlank() } ?: body.str("originalUrl")
        return true
    }

    fun ownDetails(e: Employee): Map<String, Any?> = linkedMapOf(
        "dateJoined" to e.s("dateJoined"),
        "department" to e.s("department"),
        "displayName" to e.s("displayName"),
        "email" to e.s("email"),
        "employeeNumber" to e.s("employeeNumber"),
        "firstName" to e.s("firstName"),
        "id" to e.id,
        "lastName" to e.s("lastName"),
        "location" to e.s("location"),
        "middleName" to e.s("middleName"),
        "primaryJobTitle" to e.s("jobTitle"),
        "profileImageUrl" to e.profileImageUrl,
        "pushNotificationIdentifier" to e.s("email"),
        "secondaryJobTitle" to e.s("secondaryJobTitle"),
    )

    // ---------------------------------------------------------------- roles and organisation

    private fun userRole(role: JsonObject): Map<String, Any?> = linkedMapOf(
        "roleId" to role.int("roleId"),
        "roleName" to role.str("roleName"),
        "isGlobal" to (role.bool("isGlobal") == true),
        "isImplicitRole" to (role.bool("isImplicitRole") == true),
        "implicitRoleType" to (role.int("implicitRoleType") ?: 0),
        "groupIds" to role.ints("groupIds"),
        "privileges" to role.strings("privileges"),
        "groupTypeId" to role.int("groupTypeId"),
    )

    @Synchronized
    fun allRoles(pageIndex: Int, pageSize: Int, employeeId: Int?): Map<String, Any?> {
        val chosen = if (employeeId != null) listOf(employee(employeeId)) else employees.values.toList()
        return paged(chosen.map { e ->
            linkedMapOf(
                "id" to e.id,
                "isGlobalAdmin" to e.isGlobalAdmin,
                "userRoles" to e.roleIds.mapNotNull { roles[it] }.map { userRole(it) },
            )
        }, pageIndex, pageSize)
    }

    @Synchronized
    fun employeeRoles(e: Employee): Map<String, Any?> {
        val reports = employees.values.filter { it.reportingTo == e.id }
        val secondLine = employees.values.filter { r -> r.reportingTo?.let { employees[it]?.reportingTo } == e.id }
        return linkedMapOf(
            "employeeId" to e.id,
            "isAccountManager" to false,
            "isAttendanceApprover" to reports.isNotEmpty(),
            "isBusinessUnitHead" to false,
            "isDepartmentHead" to false,
            "isExpenseClaimApprover" to false,
            "isGlobalAdmin" to e.isGlobalAdmin,
            "isL2Manager" to secondLine.isNotEmpty(),
            "isLeaveApprover" to reports.isNotEmpty(),
            "isLoanApprover" to false,
            "isPMSReviewer" to false,
            "isProjectManager" to false,
            "isReportingManager" to reports.isNotEmpty(),
            "isShiftBoardManager" to false,
            "isTimesheetApprover" to false,
            "isDottedLineManager" to false,
            "isClientManager" to false,
            "managedGroupIds" to emptyList<Int>(),
            "managedGroups" to emptyList<Any>(),
            "roles" to e.roleIds.mapNotNull { roles[it] }.map { r ->
                linkedMapOf(
                    "groupIds" to r.ints("groupIds"),
                    "groupTypeId" to (r.int("groupTypeId") ?: 0),
                    "implicitRoleType" to (r.int("implicitRoleType") ?: 0),
                    "isGlobal" to (r.bool("isGlobal") == true),
                    "isGlobalAdmin" to (r.bool("isGlobal") == true && e.isGlobalAdmin),
                    "isImplicitRole" to (r.bool("isImplicitRole") == true),
                    "name" to r.str("roleName"),
                    "privileges" to r.strings("privileges"),
                    "systemRoleId" to r.int("roleId"),
                )
            },
        )
    }

    fun subDomain(requestHost: String): String = tenant.str("subDomain") ?: requestHost

    fun orgDetails(baseUrl: String, requestHost: String): Map<String, Any?> = linkedMapOf(
        "authenticationMode" to (tenant.int("authenticationMode") ?: 0),
        "customUsernameType" to (tenant.int("customUsernameType") ?: 0),
        "features" to tenant.strings("features"),
        "orgName" to tenant.str("orgName"),
        "privateStorageAccountUrl" to baseUrl + "files/",
        "publicStorageAccountUrl" to baseUrl + "files/",
        "hiroStorageAccountUrl" to null,
        "settings" to (tenant.obj("settings") ?: JsonObject()),
        "subDomainName" to subDomain(requestHost),
        "tenantId" to tenantId,
        "isBirthdayWidgetHidden" to false,
        "hideResourceTaskBillingDetails" to true,
    )

    // ---------------------------------------------------------------- shifts and week-offs

    private fun dateRange(from: LocalDate, to: LocalDate): List<LocalDate> {
        if (to.isBefore(from)) throw ApiError(400, "toDate is before fromDate")
        if (ChronoUnit.DAYS.between(from, to) > 366) throw ApiError(400, "The date range is longer than a year")
        return generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.toList()
    }

    /** The kiosk's view: every employee's shift per day, paged over employees. */
    @Synchronized
    fun kioskShifts(from: LocalDate, to: LocalDate, pageIndex: Int, pageSize: Int): Map<String, Any?> {
        val days = dateRange(from, to)
        return paged(employees.values.map { e ->
            val policy = policyOf(e)
            linkedMapOf(
                "employeeId" to e.id,
                "shiftWeeklyOffDetails" to days.associate { d ->
                    val s = policy.day(d)
                    dayKey(d) to linkedMapOf(
                        "shiftStartTime" to local(s.start),
                        "shiftEndTime" to local(s.end),
                        "shiftSlotStartTime" to local(s.slotStart),
                        "shiftSlotEndTime" to local(s.slotEnd),
                        "dayType" to (if (s.weekOff) dayWeekOff else dayWorking),
                        "shiftType" to policy.shiftType,
                    )
                },
            )
        }, pageIndex, pageSize)
    }

    /** One employee's shifts (GetShiftWeekOffsDetailsResponse). */
    @Synchronized
    fun employeeShifts(e: Employee, from: LocalDate, to: LocalDate): Map<String, Any?> {
        val policy = policyOf(e)
        return linkedMapOf(
            "currentTime" to local(Instant.now()),
            "shiftWeekoffDetails" to dateRange(from, to).associate { d ->
                val s = policy.day(d)
                dayKey(d) to linkedMapOf(
                    "isAutoAssigner" to false,
                    "isShiftChanged" to false,
                    "shiftIdentifier" to policy.identifier,
                    "shiftName" to policy.name,
                    "shiftTime" to linkedMapOf(
                        "attendanceDate" to dayKey(d),
                        "breakDuration" to policy.breakMinutes / 60.0,
                        "doesDynamicShiftTimingsHasShiftDuration" to false,
                        "dynamicShiftTimings" to policy.dynamic,
                        "isAutoAssigner" to false,
                        "shiftDuration" to s.hours,
                        "shiftDurationInHHMM" to hhmm(Duration.between(s.start, s.end)),
                        "shiftEnd" to local(s.end),
                        "shiftSlotEndTime" to local(s.slotEnd),
                        "shiftSlotStartTime" to local(s.slotStart),
                        "shiftStart" to local(s.start),
                    ),
                    "weekOffIdentifier" to policy.weekOffIdentifier,
                    "weekOffName" to policy.weekOffName,
                    "weekOffType" to (if (s.weekOff) dayWeekOff else dayWorking),
                )
            },
        )
    }

    // ---------------------------------------------------------------- punches

    private fun sameMoment(a: Instant, b: Instant) = a.truncatedTo(ChronoUnit.SECONDS) == b.truncatedTo(ChronoUnit.SECONDS)

    private fun addPunch(
        e: Employee, at: Instant, original: Int, modified: Int?, premiseName: String, manualClockinType: Int?,
        logSource: Int?, location: JsonElement?, attachment: JsonElement?, note: String?, source: String, kiosk: Kiosk?,
        adjustedAt: Instant? = null, isAdjusted: Boolean = false, isDeleted: Boolean = false, isManuallyAdded: Boolean = false,
    ): Punch {
        // The same punch sent twice (a retried request) is stored once.
        punches.firstOrNull {
            it.employeeId == e.id && sameMoment(it.at, at) && it.originalPunchStatus == original && !it.isDeleted
        }?.let { return it }
        return Punch(
            nextPunchId++, e.id, attendanceDateOf(e, adjustedAt ?: at), at, original, modified, adjustedAt, premiseName,
            manualClockinType, logSource, location, attachment, note, isAdjusted, isDeleted, isManuallyAdded, source,
            kiosk?.installationId,
        ).also { punches += it }
    }

    /** Clock-in and clock-out (KioskClockingRequest); its actualTimestamp is UTC. */
    @Synchronized
    fun clock(kiosk: Kiosk?, e: Employee, body: JsonObject, clockIn: Boolean): Boolean {
        body.int("employeeId")?.let { if (it != e.id) throw ApiError(400, "employeeId does not match the path") }
        val at = parseInstant(body.str("actualTimestamp"), ZoneOffset.UTC, "actualTimestamp")
        addPunch(
            e, at, body.int("originalPunchStatus") ?: (if (clockIn) punchIn else punchOut), body.int("modifiedPunchStatus"),
            "Kiosk", kioskClockinType, null, body.opt("locationAddress"), body.opt("attachment"), null,
            if (clockIn) "clockin" else "clockout", kiosk,
        )
        return true
    }

    /** Bulk sync (List<KioskBulkSyncClockingRequest>): checked as a whole, then stored. */
    @Synchronized
    fun syncLogs(kiosk: Kiosk?, body: JsonElement): Boolean {
        if (!body.isJsonArray) throw ApiError(400, "A list of attendance logs is required")
        val logs = body.asJsonArray.map { item ->
            val o = item.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, "Each log must be an object")
            val e = employee(o.int("employeeId") ?: throw ApiError(400, "employeeId is required"))
            val original = o.int("originalPunchStatus") ?: throw ApiError(400, "originalPunchStatus is required")
            Triple(o, e, Pair(parseInstant(o.str("actualTimestamp"), ZoneOffset.UTC, "actualTimestamp"), original))
        }
        logs.forEach { (o, e, p) ->
            addPunch(
                e, p.first, p.second, o.int("modifiedPunchStatus"), o.str("premiseName") ?: "Kiosk",
                o.int("manualClockinType"), o.int("attendanceLogSource"), o.opt("locationAddress"), o.opt("attachment"),
                o.str("note")?.takeIf { it.isNotEmpty() }, "sync", kiosk,
            )
        }
        return true
    }

    private fun statusOf(p: Punch): Int = p.modifiedPunchStatus?.takeIf { it == punchIn || it == punchOut } ?: p.originalPunchStatus

    private fun timeEntry(p: Punch): Map<String, Any?> = linkedMapOf(
        "actualTimestamp" to local(p.at),
        "timestamp" to local(p.effectiveAt),
        "adjustedTimestamp" to p.adjustedAt?.let { local(it) },
        "attachment" to p.attachment,
        "attendanceLogSource" to p.attendanceLogSource,
        "isAdjusted" to p.isAdjusted,
        "isDeleted" to p.isDeleted,
        "isEditable" to true,
        "isManuallyAdded" to p.isManuallyAdded,
        "isMissing" to false,
        "locationAddress" to p.location,
        "manualClockinType" to p.manualClockinType,
        "note" to p.note,
        "originalPunchStatus" to p.originalPunchStatus,
        "modifiedPunchStatus" to p.modifiedPunchStatus,
        "premiseId" to 0,
        "premiseName" to p.premiseName,
        "punchStatus" to statusOf(p),
        "uniqueIdentifier" to "punch-${p.id}",
    )

    private fun dayItem(e: Employee, d: LocalDate): Map<String, Any?> {
        val shift = policyOf(e).day(d)
        val all = punches.filter { it.employeeId == e.id && it.attendanceDate == d }.sortedBy { it.effectiveAt }
        val live = all.filter { !it.isDeleted }
        var effective = Duration.ZERO
        var openIn: Punch? = null
        live.forEach { p ->
            when (statusOf(p)) {
                punchIn -> if (openIn == null) openIn = p
                punchOut -> openIn?.let { effective += Duration.between(it.effectiveAt, p.effectiveAt); openIn = null }
            }
        }
        val firstIn = live.firstOrNull { statusOf(it) == punchIn }
        val lastOut = live.lastOrNull { statusOf(it) == punchOut }
        val gross = if (firstIn != null && lastOut != null && lastOut.effectiveAt.isAfter(firstIn.effectiveAt))
            Duration.between(firstIn.effectiveAt, lastOut.effectiveAt) else Duration.ZERO
        val breaks = (gross - effective).takeUnless { it.isNegative } ?: Duration.ZERO
        val lateBy = firstIn?.let { Duration.between(shift.start, LocalDateTime.ofInstant(it.effectiveAt, zone)) }
        val dayRequests = requests.filter { it.employeeId == e.id && it.date == d }
        val regularisation = dayRequests.lastOrNull { it.isRegularisation }
        val adjustment = dayRequests.lastOrNull { !it.isRegularisation }
        val pending = dayRequests.lastOrNull { it.status == statusPending }
        return linkedMapOf(
            "id" to ((e.id.toLong() * 100_000 + d.toEpochDay()) % Int.MAX_VALUE).toInt(),
            "arrivalMessage" to lateBy?.let { if (it.toMinutes() > 0) "Late by ${hhmm(it)}" else "On time" },
            "attendanceDate" to dayKey(d),
            "breakDurationInHHMM" to hhmm(breaks),
            "dayType" to (if (shift.weekOff) dayWeekOff else dayWorking),
            "effectiveHoursInHHMM" to hhmm(effective),
            "employeeId" to e.id,
            "grossHoursInHHMM" to hhmm(gross),
            "hasLocation" to live.any { it.location != null },
            "isAnomalyDetected" to (openIn != null && lastOut == null && live.isNotEmpty() && d.isBefore(LocalDate.now(zone))),
            "isArrivedLate" to (lateBy != null && lateBy.toMinutes() > 0),
            "isAutoAssignedShift" to false,
            "isRegularizationApproved" to (regularisation?.status == statusApproved),
            "isRequestPartiallyApproved" to false,
            "isRequestPending" to (pending != null),
            "pendingRequestType" to pending?.requestType,
            "requestMessage" to pending?.let { "Request pending" },
            "shiftDuration" to shift.hours,
            "shiftEffectiveDuration" to shift.hours - shift.policy.breakMinutes / 60.0,
            "shiftEndTime" to local(shift.end),
            "shiftPolicyName" to shift.policy.name,
            "shiftStartTime" to local(shift.start),
            "systemGenerated" to false,
            "timeEntries" to all.map { timeEntry(it) },
            "totalBreakDuration" to hours(breaks),
            "totalEffectiveHours" to hours(effective),
            "totalGrossHours" to hours(gross),
            "firstInOfTheDay" to firstIn?.let { local(it.effectiveAt) },
            "lastOutOfTheDay" to lastOut?.let { local(it.effectiveAt) },
            "adjustmentRequestStatus" to adjustment?.status,
            "regularizationStatus" to regularisation?.status,
            "isAdjustmentRequest" to (adjustment != null),
            "isPendingAdjustmentRequest" to (adjustment?.status == statusPending),
            "isRegularizationRequest" to (regularisation != null),
        )
    }

    /** The summary for a date: that day and the day before (a night shift's slot ends on the date). */
    @Synchronized
    fun summary(e: Employee, date: LocalDate): List<Map<String, Any?>> =
        listOf(date.minusDays(1), date).map { dayItem(e, it) }

    // ---------------------------------------------------------------- adjustment and regularisation

    private fun requestItem(r: AttendanceRequest): Map<String, Any?> = linkedMapOf(
        "id" to r.id,
        "approver" to null,
        "approverId" to null,
        "date" to dayKey(r.date),
        "employeeId" to r.employeeId,
        "requestStatus" to r.status,
        "requestType" to r.requestType,
        "requesterId" to r.requesterId,
        "requestedOn" to local(r.requestedOn),
        "fromDate" to dayKey(r.date),
        "toDate" to dayKey(r.date),
        "totalDays" to 1.0,
        "requestDate" to dayKey(r.date),
        "note" to r.note,
        "timeEntries" to r.timeEntries,
        "isHourlyRequest" to false,
    )

    @Synchronized
    fun attendanceRequests(e: Employee, from: LocalDate?, to: LocalDate?): Map<String, Any?> {
        val chosen = requests.filter {
            it.employeeId == e.id && (from == null || !it.date.isBefore(from)) && (to == null || !it.date.isAfter(to))
        }.map { requestItem(it) }
        return linkedMapOf(
            "adjustmentRequests" to chosen,
            "onDutyRequests" to emptyList<Any>(),
            "partialDayRequests" to emptyList<Any>(),
            "remoteClockInRequests" to emptyList<Any>(),
            "regularizationRequests" to emptyList<Any>(),
            "wfhRequests" to emptyList<Any>(),
        )
    }

    /**
     * SaveAttendanceRequest. Without time entries it is a regularisation (one per employee, date
     * and type); with time entries an adjustment, applied to the day's logs once approved (at once
     * where the employee's capture scheme needs no approval).
     */
    @Synchronized
    fun saveRequest(e: Employee, body: JsonObject, requester: Employee?): Map<String, Any?> {
        body.int("employeeId")?.let { if (it != e.id) throw ApiError(400, "employeeId does not match the path") }
        val type = body.int("requestType") ?: throw ApiError(400, "requestType is required")
        val date = parseDate(body.str("requestDate"), "requestDate")
        val entries = body.opt("timeEntries")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        val regularisation = entries.size() == 0
        if (regularisation && requests.any { it.employeeId == e.id && it.date == date && it.requestType == type && it.isRegularisation })
            throw ApiError(400, "Regularization request is already present for selected date")
        val parsed = entries.map { el ->
            val te = el.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, "Each time entry must be an object")
            val actual = parseInstant(te.str("actualTimestamp") ?: te.str("timestamp"), zone, "actualTimestamp")
            val adjusted = (te.str("adjustedTimestamp") ?: te.str("timestamp"))?.let { parseInstant(it, zone, "adjustedTimestamp") }
            Triple(te, actual, adjusted)
        }
        val status = if (requiresApproval(e, regularisation)) statusPending else statusApproved
        val request = AttendanceRequest(
            nextRequestId++, e.id, date, type, body.str("note") ?: "", body.int("requesterId") ?: requester?.id,
            entries.deepCopy(), status, Instant.now(),
        )
        requests += request
        if (!regularisation && status == statusApproved) parsed.forEach { (te, actual, adjusted) -> applyEntry(e, te, actual, adjusted) }
        return linkedMapOf("id" to request.id)
    }

    private fun applyEntry(e: Employee, te: JsonObject, actual: Instant, adjusted: Instant?) {
        val original = te.int("originalPunchStatus") ?: te.int("punchStatus") ?: punchIn
        val modified = te.int("modifiedPunchStatus")
        val moved = adjusted?.takeUnless { sameMoment(it, actual) }
        val existing = punches.firstOrNull {
            it.employeeId == e.id && sameMoment(it.at, actual) && it.originalPunchStatus == original
        }
        if (existing == null) {
            // A log the server has not seen yet (e.g. adjusted on the kiosk before it synced).
            addPunch(
                e, actual, original, modified, te.str("premiseName") ?: "Attendance Adjustment",
                te.int("manualClockinType"), te.int("attendanceLogSource"), te.opt("locationAddress"), te.opt("attachment"),
                te.str("note"), "adjustment", null, moved, te.bool("isAdjusted") ?: (moved != null),
                te.bool("isDeleted") == true, te.bool("isManuallyAdded") == true,
            )
            return
        }
        if (te.bool("isDeleted") == true) existing.isDeleted = true
        if (moved != null) existing.adjustedAt = moved
        if (modified != null) existing.modifiedPunchStatus = modified
        existing.isAdjusted = te.bool("isAdjusted") ?: true
    }

    // ---------------------------------------------------------------- files and the rest

    @Synchronized
    fun upload(type: Int, parts: List<Part>, uploadedBy: String, baseUrl: String): List<Map<String, Any?>> {
        val files = parts.filter { it.fileName != null || it.name == "file" }
        if (files.isEmpty()) throw ApiError(400, "No file in the upload")
        return files.map { p ->
            val u = Upload(
                nextUploadId++, UUID.randomUUID().toString(), p.fileName ?: "file", p.contentType ?: "application/octet-stream",
                p.bytes, type, uploadedBy, Instant.now(),
            )
            uploads[u.identifier] = u
            attachment(u, baseUrl)
        }
    }

    fun attachment(u: Upload, baseUrl: String): Map<String, Any?> = linkedMapOf(
        "contentType" to u.contentType,
        "id" to u.id,
        "identifier" to u.identifier,
        "location" to baseUrl + "files/" + u.identifier,
        "name" to u.name,
        "size" to u.bytes.size,
        "uploadedBy" to u.uploadedBy,
        "uploadedOn" to local(u.uploadedOn),
    )

    @Synchronized
    fun file(identifier: String): Upload = uploads[identifier] ?: throw ApiError(404, "No such file")

    @Synchronized
    fun traceLogin(body: JsonElement): Boolean {
        traceLogins += body
        return true
    }

    @Synchronized
    fun deviceInfo(user: User?, body: JsonObject): Boolean {
        deviceInfos[body.str("deviceId") ?: user?.sub ?: "unknown"] = body
        return true
    }
}

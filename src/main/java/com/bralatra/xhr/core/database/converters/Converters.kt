/*
 * Room type converters that store dates as epoch-millisecond Longs, store app models, lists and
 * maps as JSON text through Gson, and store one float list as Base64 text. Room picks each
 * converter by its parameter and return types whenever it writes or reads an entity column, so
 * every writer is meant to pair with a reader for the same type. A new Gson instance is built on
 * every call, so the methods share no state. Null handling differs from pair to pair: Gson writers
 * store a null value as the text "null", while `toJsonString` writers and `?.let` readers keep SQL
 * NULL.
 */
package com.bralatra.xhr.core.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralatra.xhr.core.common.extensions.toBase64String
import com.bralatra.xhr.core.common.extensions.toFloatArray
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.attendance.response.LeaveDetails
import com.bralatra.xhr.core.model.attendance.response.ShiftDetailsItem
import com.bralatra.xhr.core.model.attendance.response.ShiftTimeLogs
import com.bralatra.xhr.core.model.attendance.response.TimeEntry
import com.bralatra.xhr.core.model.attendance.response.TimeEntryItem
import com.bralatra.xhr.core.model.auth.response.EmployeeDefaultSettings
import com.bralatra.xhr.core.model.auth.response.ManagedGroup
import com.bralatra.xhr.core.model.auth.response.Role
import com.bralatra.xhr.core.model.auth.response.Settings
import com.bralatra.xhr.core.model.auth.response.UserRole
import com.bralatra.xhr.core.model.hr.response.EmployeeAttributes
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.model.me.response.AttendanceCapture
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse
import com.bralatra.xhr.core.model.me.response.Holiday
import com.bralatra.xhr.core.model.me.response.OnDutyConfig
import com.bralatra.xhr.core.model.me.response.OverTimeConfiguration
import com.bralatra.xhr.core.model.me.response.Regularisation
import com.bralatra.xhr.core.model.me.response.RequestConfiguration
import com.bralatra.xhr.core.model.me.response.WorkFromHomeConfig
import java.util.Date

/**
 * Has no fields and no constructor arguments, so Room can create it by itself.
 */
class Converters {

    /**
     * The Long counts milliseconds since the epoch, so 0 gives 1970-01-01T00:00:00Z; a NULL column
     * stays null.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    /**
     * Inverse of fromTimestamp, so a Date survives a round trip at millisecond precision.
     */
    @TypeConverter
    fun toTimestamp(value: Date?): Long? = value?.time

    /**
     * The anonymous TypeToken subclass carries the full target type at runtime; a NULL column
     * skips parsing and gives null.
     */
    @TypeConverter
    fun jsonStringToShiftDetails(value: String?): ShiftDetailsItem? =
        value?.let { Gson().fromJson(it, object : TypeToken<ShiftDetailsItem>() {}.type) }

    /**
     * Gson writes a null item as the four-character text "null" rather than SQL NULL; reading that
     * text back with fromJson gives null again.
     */
    @TypeConverter
    fun shiftDetailsItemToJsonString(value: ShiftDetailsItem?): String = Gson().toJson(value)


    @TypeConverter
    fun jsonStringToShiftTimeLogs(value: String?): ShiftTimeLogs? =
        value?.let { Gson().fromJson(it, object : TypeToken<ShiftTimeLogs>() {}.type) }

    @TypeConverter
    fun ShiftTimeLogsToJsonString(value: ShiftTimeLogs?): String = Gson().toJson(value)

    /**
     * The parameter is non-null, so only stored text reaches here; the text "null" written for a
     * null list reads back as a null list.
     */
    @TypeConverter
    fun jsonStringToTimeLogEntry(value: String): List<TimeEntry>? =
        Gson().fromJson(value, object : TypeToken<List<TimeEntry>>() {}.type )

    @TypeConverter
    fun TimeLogEntryToJsonString(value: List<TimeEntry>?): String = Gson().toJson(value)

    /**
     * Pairs with jsonStringToleaveDetails below.
     */
    @TypeConverter
    fun leaveDetailsOfLogsToString(value: LeaveDetails?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonStringToleaveDetails(value: String?): LeaveDetails? =
        value?.let { Gson().fromJson(it, object : TypeToken<LeaveDetails>() {}.type) }


    /**
     * A null Settings is stored as the text "null", not as a NULL column.
     */
    @TypeConverter
    fun settingstoJsonString(value: Settings?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonStringTosettings(value: String): Settings =
        Gson().fromJson(value, object : TypeToken<Settings>() {}.type )

    /**
     * Writes the JSON array that jsonStringToroles reads back.
     */
    @TypeConverter
    fun rolestoJsonString(value: List<Role>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonStringToroles(value: String): List<Role> =
        Gson().fromJson(value, object : TypeToken<List<Role>>() {}.type)

    @TypeConverter
    fun employeeSettingstoJsonString(value: EmployeeDefaultSettings?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonStringToEmployeeSettings(value: String): EmployeeDefaultSettings? =
        Gson().fromJson(value, object : TypeToken<EmployeeDefaultSettings>() {}.type )

    /**
     * Unlike the Gson writers, a null map short-circuits to SQL NULL, so the extension function is
     * never called with null.
     */
    @TypeConverter
    fun mapToJsonString(map: Map<String,String>?): String? = map?.toJsonString()

   /**
    * A NULL column gives a null map; an empty JSON object `{}` gives an empty map.
    */
   @TypeConverter
   fun jsonStringToMap(json: String?): Map<String, String>? = json?.let {
       Gson().fromJson(it, object : TypeToken<Map<String, String>>() {}.type)
   }


    /**
     * Reads the array written by holidayResponseToJson; a NULL column stays null.
     */
    @TypeConverter
    fun jsonToHoliday(value: String?): List<Holiday>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<Holiday>>() {}.type) }

    @TypeConverter
    fun holidayResponseToJson(holidayList: List<Holiday>?): String = Gson().toJson(holidayList)

    /**
     * A null list becomes the text "null", which jsonStringToAttachments turns into an empty list.
     */
    @TypeConverter
    fun attachmentsToJsonString(value: List<Attachment>?): String = Gson().toJson(value)

    /**
     * Reading into an array class sidesteps generic erasure without needing a TypeToken. The array
     * is then copied into a List; the text "null" (a null list, as written above) reads as empty.
     */
    @TypeConverter
    fun jsonStringToAttachments(value: String): List<Attachment> =
        Gson().fromJson(value, Array<Attachment>::class.java)?.toList() ?: emptyList()

    /**
     * Pairs with jsonStringToListOfTimeEntryItem, which reads a null list back as empty.
     */
    @TypeConverter
    fun timeEntriesOfLogsToString(value: List<TimeEntryItem>?): String = Gson().toJson(value)

    // A missing value, or the text "null" that a null list is written as, is read as an empty list
    @TypeConverter
    fun jsonStringToListOfTimeEntryItem(value: String?): List<TimeEntryItem> =
        Gson().fromJson(value ?: "[]", Array<TimeEntryItem>::class.java)?.toList() ?: emptyList()


    /**
     * Writes through Gson, so a null map becomes "null" here, whereas mapToJsonString keeps SQL
     * NULL.
     */
    @TypeConverter
    fun featuresProfielCustomPropertiesString(value: Map<String, String>?): String = Gson().toJson(value)

    /**
     * Reads the text "null" as a null map.
     */
    @TypeConverter
    fun jsonStringToProfileCustomProperties(value: String): Map<String, String>? =
        Gson().fromJson(value, object : TypeToken<Map<String, String>>() {}.type)


    /**
     * Declared nullable, but Gson always returns text, so a null value is stored as "null".
     */
    @TypeConverter
    fun featuresEmployeeAttributestring(value: EmployeeAttributes?): String? = Gson().toJson(value)

    /**
     * A NULL column stays null; the text "null" also parses to null.
     */
    @TypeConverter
    fun jsonStringToEmployeeAttributes(value: String?): EmployeeAttributes? =
        value?.let { Gson().fromJson(it, object : TypeToken<EmployeeAttributes>() {}.type) }


    /**
     * Writes one Attachment; the list form is handled by attachmentsToJsonString.
     */
    @TypeConverter
    fun attachmentToJsonString(value: Attachment?): String? = Gson().toJson(value)

    @TypeConverter
    fun jsonStringToAttachment(value: String?): Attachment? =
        value?.let { Gson().fromJson(it, object : TypeToken<Attachment>() {}.type) }

    /**
     * Parses a JSON array of strings, such as `["a","b"]`, into a two-element list.
     */
    @TypeConverter
    fun jsonStringToDataclass(json: String?): List<String>? {
        return json?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }
    }

    /**
     * A null list stays SQL NULL, because the safe call skips the extension.
     */
    @TypeConverter
    fun listToJsonString(list: List<String>?): String? {
        return list?.toJsonString()
    }

    /**
     * Same input type as listToJsonString, but it goes through Gson, so null becomes the text
     * "null".
     */
    @TypeConverter
    fun featurestoJsonString(value: List<String>?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonStringToFeatures(value: String?): List<String>? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<List<String>>() {}.type)
        }
    }


    /**
     * A null list stays NULL; otherwise the list is written as text by the shared extension.
     */
    @TypeConverter
    fun claimExpenseListToJsonString(value: List<Int>?): String? {
        return value?.toJsonString()
    }

    /**
     * Stored as Base64 text, not JSON: the list is packed into a FloatArray and then encoded, so
     * convertToArray must use the matching decode extension.
     */
    @TypeConverter
    fun convertToString(list: List<Float>?): String? {
        return list?.toFloatArray()?.toBase64String()
    }


    /**
     * Decodes the Base64 text written by convertToString back into floats; a NULL column stays
     * null.
     */
    @TypeConverter
    fun convertToArray(value: String?): List<Float>? {
        return value?.toFloatArray()?.toList()
    }



    /**
     * Parses text such as `[3,7]` into a List of Int holding 3 and 7.
     */
    @TypeConverter
    fun jsonStringToClaimExpenseIds(value: String?): List<Int>? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<List<Int>>() {}.type)
        }
    }

    /**
     * Reads the JSON written by lastLocationDetailsToJsonString; a NULL column stays null.
     */
    @TypeConverter
    fun jsonStringToLastLocationDetails(value: String?): LastLocationDetails? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<LastLocationDetails>() {}.type)
        }
    }




    /**
     * A null value stays SQL NULL instead of becoming the text "null".
     */
    @TypeConverter
    fun lastLocationDetailsToJsonString(data: LastLocationDetails?): String? {
        return data?.toJsonString()
    }


    /**
     * Non-null input: the text "null" written for a null list reads back as null.
     */
    @TypeConverter
    fun jsonStringToManageGroup(value: String): List<ManagedGroup>? {
        return Gson().fromJson(value, object : TypeToken<List<ManagedGroup>>() {}.type)
    }

    @TypeConverter
    fun manageGrouptoJsonString(value: List<ManagedGroup>?): String {
        return Gson().toJson(value)
    }

    /**
     * Parses an id array such as `[1,2]`; the element type comes from the TypeToken, not from the
     * parameter.
     */
    @TypeConverter
    fun jsonStringToManageGroupIds(value: String): List<Int> {
        return Gson().fromJson(value, object : TypeToken<List<Int>>() {}.type)
    }

    @TypeConverter
    fun manageGroupIdstoJsonString(value: List<Int>?): String {
        return Gson().toJson(value)
    }

    /**
     * The Kotlin `?` inside the TypeToken has no effect at runtime; Gson sees the same class
     * either way.
     */
    @TypeConverter
    fun jsonStringToOverTimeConfigurationModel(value: String?): OverTimeConfiguration? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<OverTimeConfiguration?>() {}.type)
        }
    }

    /**
     * A null model stays SQL NULL.
     */
    @TypeConverter
    fun overTimeConfigurationModelTojsonString(model: OverTimeConfiguration?): String? {
        return model?.toJsonString()
    }

    /**
     * Reads text written by requestConfigurationTojsonString; a NULL column stays null.
     */
    @TypeConverter
    fun jsonStringToRequestConfigurationModel(value: String?): RequestConfiguration? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<RequestConfiguration?>() {}.type)
        }
    }

    @TypeConverter
    fun requestConfigurationTojsonString(model: RequestConfiguration?): String? {
        return model?.toJsonString()
    }

    /**
     * Paired with toJsonStringFromRegularisation, whose null output "null" reads back as null.
     */
    @TypeConverter
    fun jsonStringToRegularisation(value: String): Regularisation? {
        return Gson().fromJson(value, object : TypeToken<Regularisation>() {}.type)
    }
    @TypeConverter
    fun toJsonStringFromRegularisation(value: Regularisation?): String {
        return Gson().toJson(value)
    }

    /**
     * The text "null" parses to null, which matches the nullable return type.
     */
    @TypeConverter
    fun jsonStringToWorkFromHomeConfig(value: String): WorkFromHomeConfig? {
        return Gson().fromJson(value, object : TypeToken<WorkFromHomeConfig?>() {}.type)
    }

    @TypeConverter
    fun toJsonStringFromWorkFromHomeConfig(value: WorkFromHomeConfig?): String {
        return Gson().toJson(value)
    }

    /**
     * A NULL column or the text "null" both give a null list.
     */
    @TypeConverter
    fun jsonToUserRole(value: String?): List<UserRole>? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<List<UserRole>>() {}.type)
        }
    }

    @TypeConverter
    fun userRoleResponseToJson(userRoleList: List<UserRole>?): String {
        return Gson().toJson(userRoleList)
    }

    /**
     * Reads the JSON written by toJsonStringFromAttendanceCapture below.
     */
    @TypeConverter
    fun jsonStringToAttendanceCapture(value: String): AttendanceCapture? {
        return Gson().fromJson(value, object : TypeToken<AttendanceCapture?>() {}.type)
    }

    @TypeConverter
    fun toJsonStringFromAttendanceCapture(value: AttendanceCapture?): String {
        return Gson().toJson(value)
    }

    /**
     * Paired with toJsonStringFromOnDutyConfig; the text "null" gives null.
     */
    @TypeConverter
    fun jsonStringToOnDutyConfig(value: String): OnDutyConfig? {
        return Gson().fromJson(value, object : TypeToken<OnDutyConfig?>() {}.type)
    }

    @TypeConverter
    fun toJsonStringFromOnDutyConfig(value: OnDutyConfig?): String {
        return Gson().toJson(value)
    }

    /**
     * A null value stays SQL NULL; otherwise the value is written through the shared JSON
     * extension.
     */
    @TypeConverter
    fun captureConfigurationToJsonString(value: CapturesSchemeResponse?): String? {
        return value?.toJsonString()
    }

    /**
     * Non-null input, so only stored text is parsed; "null" gives null.
     */
    @TypeConverter
    fun jsonStringToCaptureConfiguration(value: String): CapturesSchemeResponse? {
        return Gson().fromJson(value, object : TypeToken<CapturesSchemeResponse?>() {}.type)
    }

    /**
     * Writes the whole map as one JSON object whose keys are the map's string keys, such as
     * `{"k":{...}}`.
     */
    @TypeConverter
    fun convertFutureDataToString(value: Map<String, ShiftDetailsItem>?): String {
        return Gson().toJson(value)
    }

    /**
     * Rebuilds each ShiftDetailsItem value under its string key; a NULL column stays null.
     */
    @TypeConverter
    fun jsonStringToFutureData(value: String?): Map<String, ShiftDetailsItem>? {
        return value?.let {
            Gson().fromJson(it, object : TypeToken<Map<String, ShiftDetailsItem>>() {}.type)
        }
    }


}

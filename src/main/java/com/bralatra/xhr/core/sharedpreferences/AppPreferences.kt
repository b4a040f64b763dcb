/*
 * Keeps the signed-in session, role flags, kiosk state, display settings and sync bookkeeping as
 * key-value pairs in one injected SharedPreferences file, the one bound under LocalAppPreferences.
 * Each property reads from the preferences on every access and falls back to a fixed value when
 * the key is absent. Each setter writes through apply(), so the new value is visible in memory at
 * once while the disk write happens later. The employee details and the role list are turned into
 * JSON strings with Gson before storing and are parsed back on read. Every entry name comes from
 * the Keys companion except the kiosk device settings entry, and clearPreferencesData wipes all of
 * them together.
 */
package com.bralatra.xhr.core.sharedpreferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.bralatra.xhr.core.model.auth.response.Role
import com.bralatra.xhr.core.model.shared.response.EmployeeDetailsResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per app; no values are cached in fields, so every read goes back to the
 * injected preferences.
 */
@Singleton
class AppPreferences @Inject constructor(@PreferenceModule.LocalAppPreferences private val preferences: SharedPreferences) {

    /**
     * Fallback for selectedLanguage when no language has been saved, exposed through getENGLISH.
     */
    private val defaultLanguage = "English"

    /**
     * Removes every entry in this file at once, including login state, role flags, roles, language
     * and theme, so afterwards each getter returns its fallback, for example isLoggedIn false and
     * selectedLanguage "English".
     */
    fun clearPreferencesData() {
        preferences.edit().clear().apply()
    }

    fun getENGLISH() = defaultLanguage

    /**
     * Fallback for themeMode when no mode has been stored.
     */
    fun getSYSTEM_DEFAULT() = 0

    /**
     * Reads 0 when no id has been stored, so a stored 0 cannot be told apart from a missing id.
     */
    var empId: Int
        get() = preferences.getInt(KEY_EMP_ID, 0)
        set(empId) {
            preferences.edit().putInt(KEY_EMP_ID, empId).apply()
        }

    /**
     * Returns an empty string rather than null when no version was ever stored, though the return
     * type stays nullable.
     */
    fun getVersionName(): String? {
        return preferences.getString(VERSION, "")
    }

    fun setVersionName(version: String?) {
        preferences.edit().putString(VERSION, version).apply()
    }

    /**
     * String getters of this shape pass null as the default and turn a missing entry into an empty
     * string, so callers never receive null.
     */
    var firebaseToken: String
        get() = preferences.getString(KEY_FIREBASE_TOKEN, null)?:""
        set(token) {
            preferences.edit().putString(KEY_FIREBASE_TOKEN, token).apply()
        }

    var userName: String
        get() = preferences.getString(KEY_USER_NAME, null)?:""
        set(userName) {
            preferences.edit().putString(KEY_USER_NAME, userName).apply()
        }

    /**
     * The type is nullable so a null can be passed to the setter, but the getter maps a missing
     * entry to an empty string and never returns null.
     */
    var userEmail: String?
        get() = preferences.getString(KEY_USER_EMAIL, null)?:""
        set(email) {
            preferences.edit().putString(KEY_USER_EMAIL, email).apply()
        }

    var subDomain: String
        get() = preferences.getString(KEY_SUB_DOMAIN, null) ?: ""
        set(value) {
            preferences.edit().putString(KEY_SUB_DOMAIN, value).apply()
        }

    var isLoggedIn: Boolean
        get() = preferences.getBoolean(KEY_IS_LOGGED_IN, false)
        set(isLoggedIn) {
            preferences.edit().putBoolean(KEY_IS_LOGGED_IN, isLoggedIn).apply()
        }

    var tenantId: String
        get() = preferences.getString(KEY_TENANT_ID, null) ?: ""
        set(value) {
            preferences.edit().putString(KEY_TENANT_ID, value).apply()
        }

    /**
     * Falls back to defaultLanguage through getENGLISH, so a fresh install reads "English" until a
     * value is saved.
     */
    var selectedLanguage: String
        get() = preferences.getString(KEY_SELECTED_LANGUAGE, null) ?: getENGLISH()
        set(value) {
            preferences.edit().putString(KEY_SELECTED_LANGUAGE, value).apply()
        }

    /**
     * The entry under KEY_MODE holds an Int, and SharedPreferences checks stored types, so reading
     * it with getBoolean would throw a ClassCastException.
     */
    var themeMode: Int
        get() = preferences.getInt(KEY_MODE, getSYSTEM_DEFAULT())
        set(value) {
            preferences.edit().putInt(KEY_MODE, value).apply()
        }

    /**
     * The role flags from here through businessUnitHead all default to false, so a user with
     * nothing stored has none of these roles.
     */
    var globalAdmin: Boolean
        get() = preferences.getBoolean(KEY_IS_GLOBAL_ADMIN, false)
        set(isGlobalAdmin) {
            preferences.edit().putBoolean(KEY_IS_GLOBAL_ADMIN, isGlobalAdmin).apply()
        }

    var reportingManager: Boolean
        get() = preferences.getBoolean(KEY_IS_REPORTING_MANAGER, false)
        set(isReportingManager) {
            preferences.edit().putBoolean(KEY_IS_REPORTING_MANAGER, isReportingManager).apply()
        }

    var dottedLineManager: Boolean
        get() = preferences.getBoolean(KEY_IS_DOTTED_LINE_MANAGER, false)
        set(isDottedLineManager) {
            preferences.edit().putBoolean(KEY_IS_DOTTED_LINE_MANAGER, isDottedLineManager).apply()
        }

    var departmentHead: Boolean
        get() = preferences.getBoolean(KEY_IS_DEPARTMENT_HEAD, false)
        set(isDepartmentHead) {
            preferences.edit().putBoolean(KEY_IS_DEPARTMENT_HEAD, isDepartmentHead).apply()
        }

    var projectManager: Boolean
        get() = preferences.getBoolean(KEY_IS_PROJECT_MANAGER, false)
        set(isProjectManager) {
            preferences.edit().putBoolean(KEY_IS_PROJECT_MANAGER, isProjectManager).apply()
        }

    var clientManager: Boolean
        get() = preferences.getBoolean(KEY_IS_CLIENT_MANAGER, false)
        set(isClientManager) {
            preferences.edit().putBoolean(KEY_IS_CLIENT_MANAGER, isClientManager).apply()
        }

    var HRExecutive: Boolean
        get() = preferences.getBoolean(KEY_IS_HR_EXECUTIVE, false)
        set(isHRExecutive) {
            preferences.edit().putBoolean(KEY_IS_HR_EXECUTIVE, isHRExecutive).apply()
        }

    var l2Manager: Boolean
        get() = preferences.getBoolean(KEY_IS_L2_MANAGER, false)
        set(isL2Manager) {
            preferences.edit().putBoolean(KEY_IS_L2_MANAGER, isL2Manager).apply()
        }

    var HRManager: Boolean
        get() = preferences.getBoolean(KEY_IS_HR_MANAGER, false)
        set(isHRManager) {
            preferences.edit().putBoolean(KEY_IS_HR_MANAGER, isHRManager).apply()
        }

    var businessUnitHead: Boolean
        get() = preferences.getBoolean(KEY_IS_BUSINESS_UNIT_HEAD, false)
        set(isBusinessUnitHead) {
            preferences.edit().putBoolean(KEY_IS_BUSINESS_UNIT_HEAD, isBusinessUnitHead).apply()
        }

    /**
     * Passes "" as the default and still applies the elvis, so a missing key reads as an empty
     * string.
     */
    var kioskApiKey: String
        get() = preferences.getString(KEY_KIOSK_API_KEY, "") ?: ""
        set(key) {
            return preferences.edit().putString(KEY_KIOSK_API_KEY, key).apply()
        }

    var isKioskActivated: Boolean
        get() = preferences.getBoolean(KEY_IS_KIOSK_ACTIVATED, false)
        set(isActivated) {
            preferences.edit().putBoolean(KEY_IS_KIOSK_ACTIVATED, isActivated).apply()
        }

    var profileImage: String
        get() = preferences.getString(KEY_PROFILE_IMAGE, null) ?: ""
        set(image) {
            preferences.edit().putString(KEY_PROFILE_IMAGE, image).apply()
        }

    /**
     * Holds the runtime configuration as a raw string, where the empty string means nothing has
     * been stored.
     */
    fun getRuntimeConfig(): String {
        return preferences.getString(KEY_RUNTIME_CONFIG, "") ?: ""
    }

    fun setRuntimeConfig(data: String) {
        preferences.edit().putString(KEY_RUNTIME_CONFIG, data).apply()
    }

    /**
     * The three paging metadata entries default to "{}", an empty JSON object, rather than an
     * empty string, so code that parses them as JSON gets an empty object before the first save.
     */
    var employeeWorkerMetaData: String
        get() = preferences.getString(EMPLOYEE_WORKER_PAGING_METADATA, null) ?: "{}"
        set(string) {
            preferences.edit().putString(EMPLOYEE_WORKER_PAGING_METADATA, string).apply()
        }

    var rolesWorkerMetaData: String
        get() = preferences.getString(ROLES_WORKER_PAGING_METADATA, null) ?: "{}"
        set(string) {
            preferences.edit().putString(ROLES_WORKER_PAGING_METADATA, string).apply()
        }

    var shiftWorkerMetaData: String
        get() = preferences.getString(SHIFT_WORKER_PAGING_METADATA, null) ?: "{}"
        set(string) {
            preferences.edit().putString(SHIFT_WORKER_PAGING_METADATA, string).apply()
        }

    var orgFeatures: String
        get() = preferences.getString(KEY_ORG_FEATURES, null) ?: ""
        set(orgFeatures) {
            preferences.edit().putString(KEY_ORG_FEATURES, orgFeatures).apply()
        }

    /**
     * Stays false until a setter stores true, and clearPreferencesData resets it to false.
     */
    var deviceInfoSent: Boolean
        get() = preferences.getBoolean(IS_DEVICE_INFO_SENT, false)
        set(isSent) {
            preferences.edit().putBoolean(IS_DEVICE_INFO_SENT, isSent).apply()
        }

    /**
     * Serialises the whole response with a fresh Gson instance. Passing null stores the text
     * "null", which getLoggedInEmployeeDetails reads back as null.
     */
    fun setLoggedInEmployeeDetails(employeeResponse: EmployeeDetailsResponse?) {
        val json = GsonBuilder().create().toJson(employeeResponse)
        preferences.edit().putString(KEY_LOGGED_IN_USER_DETAILS, json).apply()
    }

    /**
     * Gson returns null both when the key is missing (json is null) and when the stored text is
     * "null", while malformed JSON throws instead.
     */
    fun getLoggedInEmployeeDetails(): EmployeeDetailsResponse? {
        val json = preferences.getString(KEY_LOGGED_IN_USER_DETAILS, null)
        return GsonBuilder().create().fromJson(json, EmployeeDetailsResponse::class.java)
    }

    /**
     * Stored as a JSON array written by Gson and read back as an ArrayList of Role.
     */
    var roles: List<Role>
        get() {
            var roles = mutableListOf<Role>()
            // Any parse failure is printed and swallowed, so the getter falls back to the empty
            // list created above instead of throwing.
            try {
                // The anonymous TypeToken subclass keeps the generic element type at runtime,
                // which Gson needs to build Role objects rather than generic maps.
                val type = object : TypeToken<ArrayList<Role>>() {}.type
                val json = preferences.getString(KEY_ROLES_LIST, null)
                roles = Gson().fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return roles
        }
        set(roles) {
            val json = Gson().toJson(roles)
            preferences.edit().putString(KEY_ROLES_LIST, json).apply()
        }

    fun getJobTitle(): String {
        return preferences.getString(KEY_JOB_TITLE, null) ?: ""
    }

    fun setJobTitle(jobTitle: String) {
        preferences.edit().putString(KEY_JOB_TITLE, jobTitle).apply()
    }

    /**
     * Returns false until setBackgroundLocationPermissionAsked(true) has been stored.
     */
    fun isBackgroundLocationPermissionAsked(): Boolean {
        return preferences.getBoolean(KEY_KIOSK_BACKGROUND_LOCATION_PERMISSION, false)
    }

    fun setBackgroundLocationPermissionAsked(isBackgroundLocationPermissionAsked: Boolean) {
        preferences.edit()
            .putBoolean(KEY_KIOSK_BACKGROUND_LOCATION_PERMISSION, isBackgroundLocationPermissionAsked)
            .apply()
    }

    /**
     * Passes "" as the default without an elvis, so a missing entry reads as an empty string while
     * the type stays nullable.
     */
    var kioskLastAccessLocation:String?
        get() = preferences.getString(KEY_KIOSK_LAST_ACCESS_LOCATION, "")
        set(location) {
            preferences.edit().putString(KEY_KIOSK_LAST_ACCESS_LOCATION, location).apply()
        }

    /**
     * Defaults to true, unlike the other flags, so before anything is stored the getter reports
     * true.
     */
    var showFaceGuideDontShowAgain: Boolean
        get() = preferences.getBoolean(KEY_KIOSK_FACE_GUIDE_DONT_SHOW_AGAIN, true)
        set(faceGuideDontShowAgain) {
           preferences.edit().putBoolean(KEY_KIOSK_FACE_GUIDE_DONT_SHOW_AGAIN, faceGuideDontShowAgain).apply()
        }

    /**
     * Uses a literal key that is not in Keys, so any other code touching this entry must use
     * exactly the same text.
     */
    var kioskDeviceSettings: String?
        get() {
            return preferences.getString("kiosk_device_settings", "")
        }
        set(value) {
            preferences.edit().putString("kiosk_device_settings", value).apply()
        }

    /**
     * Each string is the stored entry name, so changing one leaves the value saved under the old
     * name unreachable. GLOBAL_APP_PREFERENCES_KEY and ENCRYPTED_FILE_NAME are file names passed
     * to the preference provider, not entry keys.
     */
    companion object Keys{
        const val GLOBAL_APP_PREFERENCES_KEY = "global_app_preferences"
        const val ENCRYPTED_FILE_NAME = "app_preferences"
        const val VERSION = "version"
        const val KEY_USER_NAME = "user_name"
        const val KEY_FIREBASE_TOKEN = "firebase_token"
        const val KEY_USER_EMAIL = "user_email"
        const val KEY_SUB_DOMAIN = "sub_domain"
        const val KEY_IS_LOGGED_IN = "is_logged_in"
        const val KEY_TENANT_ID = "tenant_id"
        const val KEY_SELECTED_LANGUAGE = "selected_language"
        const val KEY_MODE = "is_dark_mode"
        const val KEY_IS_GLOBAL_ADMIN = "is_global_admin"
        const val KEY_IS_REPORTING_MANAGER = "key_is_reporting_manager"
        const val KEY_IS_DOTTED_LINE_MANAGER = "key_is_dotted_line_manager"
        const val KEY_IS_DEPARTMENT_HEAD = "key_is_department_head"
        const val KEY_IS_PROJECT_MANAGER = "key_is_project_manager"
        const val KEY_IS_CLIENT_MANAGER = "key_is_client_manager"
        const val KEY_IS_HR_EXECUTIVE = "key_is_hr_executive"
        const val KEY_IS_L2_MANAGER = "key_is_l2_manager"
        const val KEY_IS_HR_MANAGER = "key_is_hr_manager"
        const val KEY_IS_BUSINESS_UNIT_HEAD = "key_is_business_unit_head"
        const val KEY_KIOSK_API_KEY = "kiosk_api_key"
        const val KEY_IS_KIOSK_ACTIVATED = "is_kiosk_activated"
        const val KEY_PROFILE_IMAGE = "profile_image"
        const val KEY_PRIVATE_ACCOUNT_URL = "private_account_storage_url"
        const val KEY_RUNTIME_CONFIG = "key_runtime_config"
        const val EMPLOYEE_WORKER_PAGING_METADATA = "employee_worker_paging_metadata"
        const val ROLES_WORKER_PAGING_METADATA = "roles_worker_paging_metadata"
        const val KEY_ORG_FEATURES = "org_features"
        const val SHIFT_WORKER_PAGING_METADATA = "shift_worker_paging_metadata"
        const val KEY_EMP_ID = "emp_id"
        const val IS_DEVICE_INFO_SENT = "is_device_info_sent"
        const val KEY_LOGGED_IN_USER_DETAILS = "key_locked_in_user_details"
        const val KEY_JOB_TITLE = "key_job_title"
        const val KEY_ROLES_LIST = "key_roles_list"
        const val KEY_KIOSK_SELECTED_LANGUAGE = "kiosk_selected_language"
        const val KEY_KIOSK_BACKGROUND_LOCATION_PERMISSION =
            "kiosk_background_location_permission"
        const val KEY_KIOSK_LAST_ACCESS_LOCATION = "kiosk_last_access_location"
        const val KEY_KIOSK_FACE_GUIDE_DONT_SHOW_AGAIN = "kiosk_face_guide_dont_show_again"
    }
}

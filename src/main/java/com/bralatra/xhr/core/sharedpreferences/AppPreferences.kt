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
 * Single instance over the LocalAppPreferences store. Every setter uses apply(), so a new value is
 * readable at once in memory and reaches disk in the background.
 */
@Singleton
class AppPreferences @Inject constructor(@PreferenceModule.LocalAppPreferences private val preferences: SharedPreferences) {

    private val defaultLanguage = "English"

    /**
     * Removes every key in this file only; the GlobalAppPreferences file is a separate store and
     * is left as it is.
     */
    fun clearPreferencesData() {
        preferences.edit().clear().apply()
    }

    fun getENGLISH() = defaultLanguage

    /**
     * Theme mode returned by getThemeMode when KEY_MODE has never been written.
     */
    fun getSYSTEM_DEFAULT() = 0

    fun getEmpId(): Int {
        return preferences.getInt(KEY_EMP_ID, 0)
    }

    fun setEmpId(empId: Int) {
        preferences.edit().putInt(KEY_EMP_ID, empId).apply()
    }

    fun getVersionName(): String? {
        return preferences.getString(VERSION, "")
    }

    /**
     * Passing null to putString removes the key, so a later getVersionName returns "" again.
     */
    fun setVersionName(version: String?) {
        preferences.edit().putString(VERSION, version).apply()
    }

    /**
     * Reading with a null default and falling back to "" means callers never see null, whether the
     * key is missing or was removed.
     */
    fun getFirebaseToken(): String {
        return preferences.getString(KEY_FIREBASE_TOKEN, null)?:""
    }

    fun setFirebaseToken(token: String) {
        preferences.edit().putString(KEY_FIREBASE_TOKEN, token).apply()
    }

    fun getUserName(): String {
        return preferences.getString(KEY_USER_NAME, null)?:""
    }

    fun setUserName(userName: String) {
        preferences.edit().putString(KEY_USER_NAME, userName).apply()
    }

    /**
     * Never returns null despite the nullable return type; a missing key reads as "".
     */
    fun getUserEmail(): String? {
        return preferences.getString(KEY_USER_EMAIL, null)?:""
    }

    fun setUserEmail(email: String?) {
        preferences.edit().putString(KEY_USER_EMAIL, email).apply()
    }

    fun getSubDomain(): String {
        return preferences.getString(KEY_SUB_DOMAIN, null) ?: ""
    }

    fun setSubDomain(value: String) {
        preferences.edit().putString(KEY_SUB_DOMAIN, value).apply()
    }

    fun isLoggedIn(): Boolean {
        return preferences.getBoolean(KEY_IS_LOGGED_IN, false)
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        preferences.edit().putBoolean(KEY_IS_LOGGED_IN, isLoggedIn).apply()
    }

    fun getTenantId(): String {
        return preferences.getString(KEY_TENANT_ID, null) ?: ""
    }

    fun setTenantId(value: String) {
        preferences.edit().putString(KEY_TENANT_ID, value).apply()
    }

    /**
     * Falls back to "English" until a language has been stored.
     */
    fun getSelectedLanguage(): String {
        return preferences.getString(KEY_SELECTED_LANGUAGE, null) ?: getENGLISH()
    }

    fun setSelectedLanguage(value: String) {
        preferences.edit().putString(KEY_SELECTED_LANGUAGE, value).apply()
    }

    fun getThemeMode(): Int {
        return preferences.getInt(KEY_MODE, getSYSTEM_DEFAULT())
    }

    fun setThemeMode(value: Int) {
        preferences.edit().putInt(KEY_MODE, value).apply()
    }

    fun isGlobalAdmin(): Boolean {
        return preferences.getBoolean(KEY_IS_GLOBAL_ADMIN, false)
    }

    fun setGlobalAdmin(isGlobalAdmin: Boolean) {
        preferences.edit().putBoolean(KEY_IS_GLOBAL_ADMIN, isGlobalAdmin).apply()
    }

    fun isReportingManager(): Boolean {
        return preferences.getBoolean(KEY_IS_REPORTING_MANAGER, false)
    }

    fun setReportingManager(isReportingManager: Boolean) {
        preferences.edit().putBoolean(KEY_IS_REPORTING_MANAGER, isReportingManager).apply()
    }

    fun isDottedLineManager(): Boolean {
        return preferences.getBoolean(KEY_IS_DOTTED_LINE_MANAGER, false)
    }

    fun setDottedLineManager(isDottedLineManager: Boolean) {
        preferences.edit().putBoolean(KEY_IS_DOTTED_LINE_MANAGER, isDottedLineManager).apply()
    }

    fun isDepartmentHead(): Boolean {
        return preferences.getBoolean(KEY_IS_DEPARTMENT_HEAD, false)
    }

    fun setDepartmentHead(isDepartmentHead: Boolean) {
        preferences.edit().putBoolean(KEY_IS_DEPARTMENT_HEAD, isDepartmentHead).apply()
    }

    fun isProjectManager(): Boolean {
        return preferences.getBoolean(KEY_IS_PROJECT_MANAGER, false)
    }

    fun setProjectManager(isProjectManager: Boolean) {
        preferences.edit().putBoolean(KEY_IS_PROJECT_MANAGER, isProjectManager).apply()
    }

    fun isClientManager(): Boolean {
        return preferences.getBoolean(KEY_IS_CLIENT_MANAGER, false)
    }

    fun setClientManager(isClientManager: Boolean) {
        preferences.edit().putBoolean(KEY_IS_CLIENT_MANAGER, isClientManager).apply()
    }

    fun isHRExecutive(): Boolean {
        return preferences.getBoolean(KEY_IS_HR_EXECUTIVE, false)
    }

    fun setHRExecutive(isHRExecutive: Boolean) {
        preferences.edit().putBoolean(KEY_IS_HR_EXECUTIVE, isHRExecutive).apply()
    }

    fun isL2Manager(): Boolean {
        return preferences.getBoolean(KEY_IS_L2_MANAGER, false)
    }

    fun setL2Manager(isL2Manager: Boolean) {
        preferences.edit().putBoolean(KEY_IS_L2_MANAGER, isL2Manager).apply()
    }

    fun isHRManager(): Boolean {
        return preferences.getBoolean(KEY_IS_HR_MANAGER, false)
    }

    fun setHRManager(isHRManager: Boolean) {
        preferences.edit().putBoolean(KEY_IS_HR_MANAGER, isHRManager).apply()
    }

    fun isBusinessUnitHead(): Boolean {
        return preferences.getBoolean(KEY_IS_BUSINESS_UNIT_HEAD, false)
    }

    fun setBusinessUnitHead(isBusinessUnitHead: Boolean) {
        preferences.edit().putBoolean(KEY_IS_BUSINESS_UNIT_HEAD, isBusinessUnitHead).apply()
    }

    fun getKioskApiKey(): String {
        return preferences.getString(KEY_KIOSK_API_KEY, "") ?: ""
    }

    fun setKioskApiKey(key: String) {
        return preferences.edit().putString(KEY_KIOSK_API_KEY, key).apply()
    }

    fun isKioskActivated(): Boolean {
        return preferences.getBoolean(KEY_IS_KIOSK_ACTIVATED, false)
    }

    fun setKioskActivated(isActivated: Boolean) {
        preferences.edit().putBoolean(KEY_IS_KIOSK_ACTIVATED, isActivated).apply()
    }

    fun getProfileImage(): String {
        return preferences.getString(KEY_PROFILE_IMAGE, null) ?: ""
    }

    fun setProfileImage(image: String) {
        preferences.edit().putString(KEY_PROFILE_IMAGE, image).apply()
    }

    fun getRuntimeConfig(): String {
        return preferences.getString(KEY_RUNTIME_CONFIG, "") ?: ""
    }

    fun setRuntimeConfig(data: String) {
        preferences.edit().putString(KEY_RUNTIME_CONFIG, data).apply()
    }

    /**
     * A missing entry reads as "{}", an empty JSON object, so a JSON parser still gets a valid
     * document. The same applies to the roles and shift metadata getters.
     */
    fun getEmployeeWorkerMetaData(): String {
        return preferences.getString(EMPLOYEE_WORKER_PAGING_METADATA, null) ?: "{}"
    }

    fun setEmployeeWorkerMetaData(string: String) {
        preferences.edit().putString(EMPLOYEE_WORKER_PAGING_METADATA, string).apply()
    }

    fun getRolesWorkerMetaData(): String {
        return preferences.getString(ROLES_WORKER_PAGING_METADATA, null) ?: "{}"
    }

    fun setRolesWorkerMetaData(string: String) {
        preferences.edit().putString(ROLES_WORKER_PAGING_METADATA, string).apply()
    }

    fun getShiftWorkerMetaData(): String {
        return preferences.getString(SHIFT_WORKER_PAGING_METADATA, null) ?: "{}"
    }

    fun setShiftWorkerMetaData(string: String) {
        preferences.edit().putString(SHIFT_WORKER_PAGING_METADATA, string).apply()
    }

    fun getOrgFeatures(): String {
        return preferences.getString(KEY_ORG_FEATURES, null) ?: ""
    }

    fun setOrgFeatures(orgFeatures: String) {
        preferences.edit().putString(KEY_ORG_FEATURES, orgFeatures).apply()
    }

    fun isDeviceInfoSent(): Boolean {
        return preferences.getBoolean(IS_DEVICE_INFO_SENT, false)
    }

    fun setDeviceInfoSent(isSent: Boolean) {
        preferences.edit().putBoolean(IS_DEVICE_INFO_SENT, isSent).apply()
    }

    fun setLoggedInEmployeeDetails(employeeResponse: EmployeeDetailsResponse?) {
        // Gson writes a null response as the text "null", which reads back as null in
        // getLoggedInEmployeeDetails.
        val json = GsonBuilder().create().toJson(employeeResponse)
        preferences.edit().putString(KEY_LOGGED_IN_USER_DETAILS, json).apply()
    }

    fun getLoggedInEmployeeDetails(): EmployeeDetailsResponse? {
        // Null when nothing is stored; Gson returns null for a null input string.
        val json = preferences.getString(KEY_LOGGED_IN_USER_DETAILS, null)
        return GsonBuilder().create().fromJson(json, EmployeeDetailsResponse::class.java)
    }

    fun setRoles(roles: List<Role>) {
        val json = Gson().toJson(roles)
        preferences.edit().putString(KEY_ROLES_LIST, json).apply()
    }
    /**
     * Any exception while reading or parsing is caught and printed, and the empty list is returned
     * instead.
     */
    fun getRoles(): List<Role> {
        var roles = mutableListOf<Role>()
        try {
            // The TypeToken keeps the Role element type through erasure. Without it, Gson would
            // fill the list with generic maps instead of Role objects.
            val type = object : TypeToken<ArrayList<Role>>() {}.type
            val json = preferences.getString(KEY_ROLES_LIST, null)
            roles = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return roles
    }

    fun getJobTitle(): String {
        return preferences.getString(KEY_JOB_TITLE, null) ?: ""
    }

    fun setJobTitle(jobTitle: String) {
        preferences.edit().putString(KEY_JOB_TITLE, jobTitle).apply()
    }

    fun isBackgroundLocationPermissionAsked(): Boolean {
        return preferences.getBoolean(KEY_KIOSK_BACKGROUND_LOCATION_PERMISSION, false)
    }

    fun setBackgroundLocationPermissionAsked(isBackgroundLocationPermissionAsked: Boolean) {
        preferences.edit()
            .putBoolean(KEY_KIOSK_BACKGROUND_LOCATION_PERMISSION, isBackgroundLocationPermissionAsked)
            .apply()
    }

    /**
     * Reads as "" when unset. Assigning null removes the key, so the next read is "" again.
     */
    var kioskLastAccessLocation:String?
        get() = preferences.getString(KEY_KIOSK_LAST_ACCESS_LOCATION, "")
        set(location) {
            preferences.edit().putString(KEY_KIOSK_LAST_ACCESS_LOCATION, location).apply()
        }

    /**
     * Defaults to true when the flag has never been stored.
     */
    fun getShowFaceGuideDontShowAgain():Boolean{
        return preferences.getBoolean(KEY_KIOSK_FACE_GUIDE_DONT_SHOW_AGAIN, true)
    }
    fun setShowFaceGuideDontShowAgain(faceGuideDontShowAgain: Boolean){
       preferences.edit().putBoolean(KEY_KIOSK_FACE_GUIDE_DONT_SHOW_AGAIN, faceGuideDontShowAgain).apply()
    }

    fun getKioskDeviceSettings(): String? {
        // This key is a literal, not one of the Keys constants; the getter and setter must keep
        // the same text.
        return preferences.getString("kiosk_device_settings", "")
    }

    fun setKioskDeviceSettings(deviceId: String?) {
        preferences.edit().putString("kiosk_device_settings", deviceId).apply()
    }

    /**
     * These strings are the keys already written on installed devices. Changing a value orphans
     * the stored data, and it then reads back as the getter's default.
     */
    companion object Keys{
        /**
         * File name of the GlobalAppPreferences store, used by PreferenceModule.
         */
        const val GLOBAL_APP_PREFERENCES_KEY = "global_app_preferences"
        /**
         * File name of the LocalAppPreferences store that this class reads and writes.
         */
        const val ENCRYPTED_FILE_NAME = "app_preferences"
        const val VERSION = "version"
        const val KEY_USER_NAME = "user_name"
        const val KEY_FIREBASE_TOKEN = "firebase_token"
        const val KEY_USER_EMAIL = "user_email"
        const val KEY_SUB_DOMAIN = "sub_domain"
        const val KEY_IS_LOGGED_IN = "is_logged_in"
        const val KEY_TENANT_ID = "tenant_id"
        const val KEY_SELECTED_LANGUAGE = "selected_language"
        /**
         * Holds the Int theme mode. Reading it with getBoolean would throw ClassCastException.
         */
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
        /**
         * The stored key text differs from the constant name; it must stay as it is to keep
         * reading existing details.
         */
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

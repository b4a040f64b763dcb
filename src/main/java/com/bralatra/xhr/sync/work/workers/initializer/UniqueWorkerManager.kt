package com.bralatra.xhr.sync.work.workers.initializer

/**
 * The kinds of work KioskWorkInitializer enqueues: each with the tag its requests carry and the
 * unique name they are enqueued under (per-entry work appends the entry id to it).
 */
enum class UniqueWorkerManager(val tag: String, val uniqueName: String) {
    EmployeeDirectory("employee_directory", "employee_directory_work"),
    RemoteClocking("remote_clocking", "remote_clocking_work_"),
    CaptureSchema("capture_schema", "capture_schema_work"),
    LastAccessLocation("last_access_location", "last_access_location_work"),
    RolesPrivilege("roles_privilege", "roles_privilege_work"),
    ShiftAndWeekOff("shift_and_week_off", "shift_and_week_off_work"),
    ClockingSelfieUpload("clocking_selfie_upload", "clocking_selfie_upload_work_");

    /**
     * Deactivating the kiosk deletes its tables and preferences first, so no kind of work has
     * anything left to do and every kind is cancelled.
     */
    fun isClearableWhenDeactivating(): Boolean = true
}

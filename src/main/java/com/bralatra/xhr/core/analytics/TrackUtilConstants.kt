/*
 * Holds the fixed analytics strings in nested groups: event names, the keys put in an event's data
 * map, the values those keys take, and labels for where an event came from. Callers reach them by
 * path, for example TrackUtilConstants.TrackUtilEvents.LOGOUT. Each is a const val, so its text is
 * inlined at compile time wherever it is used. The text mixes spaced words, camelCase and
 * snake_case, so anything matching these strings must copy them exactly, without trimming or
 * changing case.
 */
package com.bralatra.xhr.core.analytics

object TrackUtilConstants {

    /**
     * Values for data-map entries. Some share text with constants elsewhere: MOBILE_CLOCK_IN here
     * equals TrackUtilEvents.MOBILE_CLOCK_IN, so a plain string comparison cannot tell a value
     * from the event name.
     */
    object TrackUtilValue {
        const val ENABLED = "Enabled"
        const val SELF = "Self"
        const val INDIVIDUAL = "Individual"
        const val BULK = "Bulk"
        const val SYSTEM_SPECIFIC = "System specific"
        const val No = "No"
        const val Yes = "Yes"
        const val ANDROID = "Android"
        const val PARTIAL_DAY = "Partial Day"
        /**
         * From RM to ADMIN the values are single tokens with no spaces. This differs from the
         * spaced values around them.
         */
        const val RM = "RM"
        const val DOTTED_LINE_MANAGER = "DottedLineManager"
        const val L2_MANAGER = "L2Manager"
        const val DEPARTMENT_HEAD = "DepartmentHead"
        const val BUSINESS_UNIT_HEAD = "BusinessUnitHead"
        const val PROJECT_MANAGER = "ProjectManager"
        const val CLIENT_MANAGER = "ClientManager"
        const val ADMIN = "Admin"
        const val MOBILE_CLOCK_IN = "Mobile Clock In"
        const val DISABLED = "Disabled"
        const val WFH = "WFH"
        const val OD = "OD"
        const val ADJUSTMENTS = "Adjustments"
        const val REGULARIZATIONS = "Regularizations"
        const val IN_APP_FEEDBACK_SUBMIT_VALUE = "Submit"
        const val IN_APP_FEEDBACK_CANCEL_VALUE = "Cancel"
        const val IN_APP_FEEDBACK_DESCRIPTION = "Feedback Comment"
        const val DARK = "Dark"
        const val LIGHT = "Light"

    }

    /**
     * Keys for an event's data map. TYPE and IN_APP_FEEDBACK_SELECTED_TYPE are both "Type", so if
     * both go into one map, the second put replaces the first.
     */
    object TrackUtilKeys {
        const val TYPE = "Type"
        const val LANGUAGE = "Language"
        const val NUMBER_OF_APPROVERS = "Number Of Approvers"
        const val ACTION_TAKEN = "Action Taken"
        const val REQUIRED_ACTIONS = "Required Actions"
        const val STATUS = "Status"
        const val NOTIFIED_TO = "Notified To"
        const val APPROVAL = "Approval"
        const val LOCATION = "Location"
        const val LOCATION_NEEDED = "Location needed"
        const val SELFIE_NEEDED = "Selfie needed"
        const val COMMENT_ADDED = "Comment Added"
        const val ATTACHMENT_ADDED = "Attachment added"
        const val REJECTION_REASON_ADDED = "Rejection Reason Added"
        const val CANCELLATION_REASON_ADDED = "Cancellation Reason added"
        const val VALUE = "Value"
        const val SOURCE = "Source"
        const val COMMENTS_NEEDED = "Comments needed"
        /**
         * From here to IS_PROFILE_COMPLETED the keys switch from spaced words to camelCase and
         * snake_case names. A lookup must use the exact casing.
         */
        const val EMPLOYEE_NUMBER = "employeeNumber"
        const val DEPARTMENT = "department"
        const val PROFILE = "profile"
        const val JOB_TITLE = "jobTitle"
        const val EMAIL = "email"
        const val DISPLAY_NAME = "displayName"
        const val USER_NAME = "full_name"
        const val MOBILE_NUMBER = "mobilePhone"
        const val ROLE = "role"
        const val ID = "id"
        const val TENANT_ID = "tenantId"
        const val IS_PROFILE_COMPLETED = "is_profile_completed"
        const val COMP_OFF_CREDIT_REQUEST_APPROVED = "Comp Off Credit Request Approved "
        const val KEKA_ASSISTANT_QUERIES_KEY = "keka_bot"
        const val SEND_FEEDBACK_KEY = "Feedback"
        /**
         * Holds the same text as TrackUtilEventsFrom.APP_SETTINGS.
         */
        const val IN_APP_FEEDBACK_FROM_SETTINGS_KEY = "App settings"
        const val IN_APP_FEEDBACK_CLICK_TYPE_KEY = "click_type"
        const val IN_APP_FEEDBACK_RATING_GIVEN_KEY = "rating_given"
        const val IN_APP_FEEDBACK_SELECTED_TAGS_KEY = "tag_selected"
        const val IN_APP_FEEDBACK_DESCRIPTION_TEXT_KEY = "description_added"
        const val IN_APP_FEEDBACK_SELECTED_TYPE = "Type"
        const val IN_APP_FEEDBACK_STORE_DIALOG_CLICK_KEY = "store_click"
        const val BACK_LOCATION_PERMISSION_TYPE = "back_location_permission_type"
        const val IS_HIRE_RECRUITER = "is_hire_recruiter"
        const val IS_HIRE_SUPER_RECRUITER = "is_hire_super_recruiter"
        const val IS_HIRE_HIRING_MANAGER = "is_hire_hiring_manager"
        const val IS_HIRE_INTERVIEWER = "is_hire_interviewer"
        const val IS_HIRE_GLOBAL_ADMIN = "is_hire_global_Admin"

    }

    /**
     * Labels for the place an event was raised. ME_ATTENDANCE joins its words with an underscore
     * while the others use spaces.
     */
    object TrackUtilEventsFrom {
        const val HOME_PAGE = "Home page"
        const val LOGIN = "Login"
        const val EMPLOYEE_PROFILE = "Employee Profile"
        const val APP_SETTINGS = "App settings"
        const val ME_TIME = "Me Time"
        const val ME_ATTENDANCE = "Me_Attendance"
        const val INBOX = "Inbox"
    }

    /**
     * Event names. Most are spaced, capitalised phrases, but QUERY_KEY and the two login feedback
     * names are lower case.
     */
    object TrackUtilEvents {
        const val LOGOUT = "Logout"
        const val LANGUAGE_CHANGE = "Switch language"
        const val ATTENDANCE_REQUESTS_APPLIED = "Attendance Requests Applied"
        const val ATTENDANCE_REQUESTS_VIEWED = "Attendance Requests Viewed"
        const val MOBILE_CLOCK_IN = "Mobile Clock In"
        const val ATTENDANCE_REQUEST_APPROVED = "Attendance Requests Approved"
        const val ATTENDANCE_REQUEST_CANCELLED = "Attendance Requests Cancelled"
        const val ATTENDANCE_REQUEST_REJECTED = "Attendance Requests Rejected"
        const val COMP_OFF_REQUEST_APPROVED = "Comp Off Credit Request Approved"
        const val COMP_OFF_REQUEST_CANCELLED = "Comp Off Credit Request Cancelled"
        const val COMP_OFF_REQUEST_REJECTED = "Comp Off Credit Request Rejected"
        const val LEAVE_REQUEST_REJECTED = "Leave Request Rejected"
        const val LEAVE_REQUEST_CANCELLED = "Leave Request Cancelled"
        const val LEAVE_REQUEST_APPROVED = "Leave Request Approved"
        const val OT_REQUEST_APPROVED = "OT Request Approved"
        const val OT_REQUEST_CANCELLED = "OT Request Cancelled"
        const val OT_REQUEST_REJECTED = "OT Request Rejected"
        const val OT_REQUESTED = "OT Requested"
        const val LANGUAGE_CLICKED_KEY = "Language clicked"
        const val LOGIN_CLICKED_KEY = "Login click"
        const val IN_APP_FEEDBACK_KEY = "Rating popup clicks"
        const val QUERY_KEY = "query"
        const val SECURE_THE_APP = "Secure the app"
        /**
         * These two names use snake_case, unlike the spaced event names above them.
         */
        const val DEFAULT_LOGIN_FEEDBACK = "login_feedback_default"
        const val ERROR_STATE_LOGIN_FEEDBACK = "login_feedback_error"
        const val THEME_CHANGE = "Theme change"
    }

    /**
     * Sits directly on TrackUtilConstants, outside the nested groups, and is written with capitals
     * and hyphens.
     */
    const val ACCOUNT_UNIQUE_ID = "ACCOUNT-UNIQUE-ID"
}

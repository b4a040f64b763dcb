package com.bralatra.xhr.core.common.constants

/**
 * Object that contains various keys related to the features available in the application.
 */
internal object Features {

    /**
     * Like every key in this object, the value is the constant's name in lowercase with no
     * separators, so a new key should follow the same pattern.
     */
    const val HRIS = "hris"

    /** The key used to check if Engage is enabled. */
    const val ENGAGE = "engage"

    /** The key used to check if Custom Group Types are enabled. */
    const val CUSTOMGROUPTYPES = "customgrouptypes"

    /** The key used to check if Leaves management is enabled. */
    const val LEAVES = "leaves"

    /** The key used to check if Asset management is enabled. */
    const val ASSETS = "assets"

    /** The key used to check if Shift Group is enabled. */
    const val SHIFTGROUP = "shiftgroup"

    /** The key used to check if Roles and Permissions are enabled. */
    const val ROLESANDPERMISSIONS = "rolesandpermissions"

    /** The key used to check if FBP feature is enabled. */
    const val FBP = "fbp"

    /** The key used to check if Face Recognition is enabled. */
    const val FACERECOGNITION = "facerecognition"

    /** The key used to check if Productivity Tracker is enabled. */
    const val PRODUCTIVITYTRACKER = "productivitytracker"

    /** The key used to check if Distance Calculation is enabled. */
    const val DISTANCECALCULATION = "distancecalculation"

    /** The key used to check if Distance Calculation with report is enabled. */
    const val DISTANCECALCULATIONWITHREPORT = "distancecalculationwithreport"

    /** The key used to check if notification Engine is enabled. */
    const val NOTIFICATIONENGINE = "notificationengine"

    /** The key used to check if helpdesk is enabled. */
    const val HELPDESK = "helpdesk"

    /** The key used to check if documents management is enabled. */
    const val DOCUMENTS = "documents"

    /** The key used to check if OTP-based login is enabled. */
    const val OTPLOGIN = "otplogin"

    /** The key used to check if Requisition management is enabled. */
    const val REQUISITION = "requisition"

    /** The key used to check if SSO login is enabled. */
    const val SSO = "sso"

    /** The key used to check if SMS feature is enabled. */
    const val SMS = "sms"

    /** The key used to check if WhatsApp feature is enabled. */
    const val WHATSAPP = "whatsapp"

    /** The key used to check if Attendance features are enabled. */
    const val ATTENDANCE = "attendance"

    /** The key used to check if Timesheet management is enabled. */
    const val TIMESHEET = "timesheet"

    /** The key used to check if Employee Onboarding is enabled. */
    const val EMPLOYEEONBOARD = "employeeonboard"

    /**
     * Its value is the constant name lowercased, the same as the other keys; keep it as it stands.
     */
    const val KEKAHIRO = "kekahiro"

    /** The key used to check if Resource management is enabled. */
    const val RESOURCEMANAGEMENT = "resourcemanagement"

    /** The key used to check if Scheduler management is enabled. */
    const val SCHEDULER = "scheduler"

    /** The key used to check if Selfie clock-in is enabled. */
    const val SELFIECLOCKIN = "selfieclockin"

    /** The key used to check if Project Health features are enabled. */
    const val PROJECTHEALTH = "projecthealth"

    /** The key used to check if PMS management is enabled. */
    const val PMS = "pms"

    /** The key used to check if PIP management is enabled. */
    const val PIP = "pip"

    /** The key used to check if inbox is enabled. */
    const val INBOX = "inbox"

    /** The key used to check if expense management is enabled. */
    const val EXPENSES = "expenses"

    /** The key used to check if traveldesk management is enabled. */
    const val TRAVELDESK = "traveldesk"

    /** The key used to check if invoicing management is enabled. */
    const val INVOICING = "invoicing"

    /** The key used to check if payroll management is enabled. */
    const val PAYROLL = "payroll"

    /** The key used to check if payrollsms management is enabled. */
    const val PAYROLLSMS = "payrollsms"

    /** The key used to check if paygroups management is enabled. */
    const val PAYGROUPS = "paygroups"

    /** The key used to check if reportbuilder management is enabled. */
    const val REPORTBUILDER = "reportbuilder"
    /**
     * The object is internal, so these keys are visible only inside this module and cannot be
     * referenced from outside it.
     */
    const val TIMELINE = "timeline"
}

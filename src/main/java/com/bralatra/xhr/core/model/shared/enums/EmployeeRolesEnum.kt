package com.bralatra.xhr.core.model.shared.enums

/**
 * role is the role name the server gives in an employee's roles.
 */
enum class EmployeeRolesEnum(val role: String) {
    GLOBAL_ADMIN("Global Admin"),
    HR_EXECUTIVE("HR Executive"),
    HR_MANAGER("HR Manager")
}

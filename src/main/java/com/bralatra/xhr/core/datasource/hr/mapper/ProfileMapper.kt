/*
 * Converts profile header data between the stored ProfileEntity and the ProfileHeaderResponse
 * model in both directions, field by field with matching names. Going to the entity adds the
 * caller's tenant id, and going back drops it. Both directions apply the same defaults: a null
 * employeeNumber or profileImageUrl becomes an empty string, and a null gender, reportingTo,
 * exitStatus or employmentStatus becomes 0. All other listed fields are copied unchanged.
 */
package com.bralatra.xhr.core.datasource.hr.mapper

import com.bralatra.xhr.core.database.hr.entities.ProfileEntity
import com.bralatra.xhr.core.model.hr.response.ProfileHeaderResponse

/**
 * A null entity id also becomes 0 here. After a round trip through asprofileEntity, a null gender
 * comes back as 0, so an unset value and a real 0 can no longer be told apart.
 */
fun ProfileEntity.asProfileHeaderResponse(): ProfileHeaderResponse {
        return ProfileHeaderResponse(
                id = this.id?:0,
                employeeNumber = this.employeeNumber ?: "",
                profileImageUrl = this.profileImageUrl?: "",
                displayName = this.displayName,
                email = this.email,
                gender = this.gender?:0,
                mobilePhone = this.mobilePhone,
                invitationStatus = this.invitationStatus,
                accountStatus = this.accountStatus,
                mobileAppLoginStatus = this.mobileAppLoginStatus,
                userName = this.userName,
                employeeUserName = this.employeeUserName,
                locationName = this.locationName,
                primaryJobTitle = this.primaryJobTitle,
                parentDepartmentName = this.parentDepartmentName,
                departmentName = this.departmentName,
                businessUnitName = this.businessUnitName,
                reportingTo = this.reportingTo?:0,
                reportingManagerName = this.reportingManagerName,
                exitStatus = this.exitStatus?:0,
                employmentStatus = this.employmentStatus?:0,
                isMyReportee = this.isMyReportee,
                isMyDottedLineReportee = this.isMyDottedLineReportee,
                isInMyGroup = this.isInMyGroup,
                isMyInDirectReportee = this.isMyInDirectReportee,
                canViewTalentTab = this.canViewTalentTab,
                isMyManager = this.isMyManager,
                jobTitle = this.jobTitle,

        )
}



/**
 * Unlike the reverse mapper, this one copies the id with no default. The tenant id comes only from
 * the tenantid argument, so the caller must pass the tenant the profile belongs to.
 */
fun ProfileHeaderResponse.asprofileEntity(tenantid:String): ProfileEntity {
        return ProfileEntity(
                id = this.id,
                tenantId = tenantid,
                employeeNumber = this.employeeNumber?: "",
                profileImageUrl = this.profileImageUrl?: "",
                displayName = this.displayName,
                email = this.email,
                gender = this.gender?:0,
                mobilePhone = this.mobilePhone,
                invitationStatus = this.invitationStatus,
                accountStatus = this.accountStatus,
                mobileAppLoginStatus = this.mobileAppLoginStatus,
                userName = this.userName,
                employeeUserName = this.employeeUserName,
                locationName = this.locationName,
                primaryJobTitle = this.primaryJobTitle,
                parentDepartmentName = this.parentDepartmentName,
                departmentName = this.departmentName,
                businessUnitName = this.businessUnitName,
                reportingTo = this.reportingTo?:0,
                reportingManagerName = this.reportingManagerName,
                exitStatus = this.exitStatus?:0,
                employmentStatus = this.employmentStatus?:0,
                isMyReportee = this.isMyReportee,
                isMyDottedLineReportee = this.isMyDottedLineReportee,
                isInMyGroup = this.isInMyGroup,
                isMyInDirectReportee = this.isMyInDirectReportee,
                canViewTalentTab = this.canViewTalentTab,
                isMyManager = this.isMyManager,
                jobTitle = this.jobTitle,
        )
}

/*
 * Maps an employee details record into the directory's EmployeeData, choosing the image from local
 * face paths or else from remote face ids.
 */
package com.bralatra.kiosk.hr.employeedirectory.mapper

import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.straightData
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import unnamed.CommonUtils

internal fun EmployeeDetailsData.toEmployeeData(
    imageBaseUrl: String,
    privateStorageAccountUrl: String
): EmployeeData {

   // Prefer locally stored face images; otherwise build the remote URL from the face ids
   val imageUrl =   when {
        // A local path list counts only with exactly three entries; any other size falls through
        // to the face id branch.
        !localFacePath.isNullOrEmpty() && localFacePath?.size == 3 -> {
            localFacePath.straightData
        }

        !faceIds.isNullOrEmpty() -> {
            // Face ids of any count but three give an empty image URL, as does the else branch
            // when neither list is set.
            if (faceIds?.size == 3) {
                CommonUtils.concatThree(
                    imageBaseUrl,
                    privateStorageAccountUrl,
                    faceIds.straightData
                )
            } else {
                ""
            }
        }
        else -> {
         ""
        }
    }


    // loginCode is not set here, so it keeps its empty default.
    return EmployeeData(
        employeeId = id,
        employeeCode = employeeNumber,
        displayName = displayName,
        imageUrl = imageUrl,
        designation = jobTitle,
        isFaceDataUpdated = isFaceDataUpdated
    )
}

/*
 * Carries four boolean flags that switch employee self-service editing and views on or off,
 * parcelable so it can be passed between Android components.
 */
package com.bralatra.xhr.core.model.auth.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class EmployeeDefaultSettings(
   val allowEmployeeToEditPersonalDetails: Boolean,
   val disableEmployeeDirectory: Boolean,
   val disableMyTeamView: Boolean,
   val disableOrgChart: Boolean
) : Parcelable

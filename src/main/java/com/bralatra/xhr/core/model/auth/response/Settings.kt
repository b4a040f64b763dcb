/*
 * Holds optional employee default settings as a Parcelable, so it can be passed between Android
 * components.
 */
package com.bralatra.xhr.core.model.auth.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Settings(
    val employeeDefaultSettings: EmployeeDefaultSettings?
) : Parcelable

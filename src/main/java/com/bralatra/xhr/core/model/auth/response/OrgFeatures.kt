/*
 * Holds an organization's authentication mode, feature list, storage addresses and settings as one
 * immutable value that can travel between Android components through the generated Parcelable
 * code.
 */
package com.bralatra.xhr.core.model.auth.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrgFeatures(
    val authenticationMode: Int,
    val customUsernameType: Int,
    val features: List<String>,
    val orgName: String,
    val privateStorageAccountUrl: String,
    val publicStorageAccountUrl: String,
    val hiroStorageAccountUrl: String?,
    val settings: Settings,
    val subDomainName: String,
    val tenantId: String,
    val isBirthdayWidgetHidden: Boolean? = null,
    val hideResourceTaskBillingDetails: Boolean? = null,
) : Parcelable

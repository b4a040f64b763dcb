/*
 * Holds a managed group's integer ids; @Parcelize generates its Parcelable implementation so
 * instances can pass through Bundles or Intents.
 */
package com.bralatra.xhr.core.model.auth.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ManagedGroup(
    val groupId: Int,
    val groupTypeId: Int,
    val id: Int,
    val managerId: Int,
    val systemGroupType: Int
) : Parcelable

/*
 * Draws one premise's attendance log as an item of a lazy list: a shaded premise-name title, a
 * divider, the column header, another divider, then the entry rows. Each call takes a row index,
 * casts the held list to PremiseEntries and reads that element. A premise with no entries draws
 * nothing. The header and the rows are given the same two flags, both read from the premise.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.ui.components.kiosk.ListDivider

/**
 * The two URLs are not read here; they are only handed on to AttendanceLogDetailsList.
 */
internal class AttendanceLogDetailsByPremiseItemContent(
    private val premises: List<Any>,
    private val kioskColors: KioskColors,
    private val imageBaseUrl: String,
    private val privateStorageAccountUrl: String,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of premises must be a PremiseEntries, and index must lie in the list.
        val premiseItem = (premises as List<PremiseEntries>)[index]
        // With no entries the item emits nothing at all, not even the title.
        if (premiseItem.entries.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Background is applied before height and padding, so the whole 45.dp box is
                // shaded; after 12.dp top and bottom padding, 45 − 12 − 12 = 21.dp is left for the
                // text.
                Text(
                    modifier = Modifier
                        .background(kioskColors.boxFillColor)
                        .height(45.dp)
                        .padding(
                            start = 24.dp,
                            end = 16.dp,
                            top = 12.dp,
                            bottom = 12.dp,
                        )
                        .fillMaxWidth(),
                    text = premiseItem.premiseName,
                    style = MaterialTheme.typography.titleSmall
                        .copy(color = MaterialTheme.colors.headerLightColor),
                )
                ListDivider(
                    color = kioskColors.boxBorderColor,
                )
                // hideOptional follows whether the premise is an attendance adjustment one;
                // showSelfie is true if any entry holds selfie data.
                ClockInOutLogDetailsHeader(
                    hideOptional = premiseItem.isAttendanceAdjustmentPremise(),
                    showSelfie = premiseItem.isAnyEntryContainsSelfieData(),
                )
                ListDivider(
                    color = kioskColors.boxBorderColor,
                )
                // Gets the same two flags as the header above, so rows and header are drawn with
                // the same settings.
                AttendanceLogDetailsList(
                    logDetails = premiseItem.entries,
                    imageBaseUrl = imageBaseUrl,
                    privateStorageAccountUrl = privateStorageAccountUrl,
                    hideOptional = premiseItem.isAttendanceAdjustmentPremise(),
                    showSelfie = premiseItem.isAnyEntryContainsSelfieData(),
                )
            }
        }
    }

}

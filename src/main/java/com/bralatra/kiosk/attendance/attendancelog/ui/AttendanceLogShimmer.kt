/*
 * Draws the loading placeholder for the attendance log as a padded, full-size column of stacked
 * shimmer bars.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatra.xhr.core.ui.compose.ShimmerEffect

@Composable
fun AttendanceLogShimmer() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp), verticalArrangement = Arrangement.Top
    ) {
        // Twenty 50 dp bars, each with 12 dp above and below, need 20 × 74 = 1480 dp of height
        // before the 20 dp outer padding is added.
        repeat(20) {
            ShimmerEffect(
                Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth()
                    .height(50.dp)
            )
        }
    }
}

/*
 * Lays out a fixed loading skeleton of ShimmerEffect blocks in one full-screen column. From top to
 * bottom it has a centered header row of two blocks, then two sections that each hold a full-width
 * bar followed by paired-block rows, and then a bottom bar pinned to the screen's lower edge.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bralatra.xhr.core.ui.compose.ShimmerEffect

/**
 * Takes no parameters and reads no state, so every call draws the same layout.
 */
@Composable
fun AdjustmentShimmer() {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = 30.dp
            )
        , horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both halves weigh 0.5, so each gets half of the row's 60% width after the 24dp gap.
        Row(
            modifier = Modifier.height(56.dp).fillMaxWidth(0.6f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            ShimmerEffect(Modifier.height(50.dp).weight(0.5f))
            Spacer(Modifier.width(24.dp))
            ShimmerEffect(Modifier.height(50.dp).weight(0.5f))
        }
        Spacer(Modifier.height(30.dp))
        Column(Modifier.fillMaxWidth(0.7f)) {
            // j takes the values 0 and 1, so the loop draws two sections with 1 + 2 = 3 paired
            // rows in all.
            for(j in 0 .. 1){
                // Padding comes before height, so the bar is 50dp tall and occupies 74dp in total.
                ShimmerEffect(Modifier.padding(vertical = 12.dp).fillMaxWidth().height(50.dp))
                Spacer(Modifier.height(16.dp))
                // Each section shows one more placeholder row than the previous one
                for (i in 0..j) {
                    Row(
                        modifier = Modifier.padding(bottom = 16.dp).height(60.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        ShimmerEffect(Modifier.height(50.dp).weight(0.5f))
                        Spacer(Modifier.width(24.dp))
                        ShimmerEffect(Modifier.height(50.dp).weight(0.5f))
                    }
                }
            }
        }
        // The weighted spacer takes whatever height is left in the full-size column, which pushes
        // the last bar to the bottom.
        Spacer(Modifier.weight(1f))
        // The column's CenterHorizontally alignment centers this 40%-width bar.
        ShimmerEffect(Modifier.height(45.dp).fillMaxWidth(0.4f))
    }

}

/*
 * Draws a loading skeleton of the clock-in layout out of ShimmerEffect blocks inside one
 * full-size, horizontally centred column. Fixed dp spacers and sizes place the blocks from top to
 * bottom: a square block, two centred groups of two bars, then one wide bar. Nothing is read from
 * state or input, so it draws the same every time.
 */
package com.bralatra.kiosk.attendance.clockin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bralatra.xhr.core.ui.compose.ShimmerEffect

@Composable
fun ClockInShimmer() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        // The top block is a 100dp square, with cornerRadius 50 set to half its side.
        ShimmerEffect(
            modifier = Modifier.size(100.dp),
            cornerRadius = 50
        )
        Spacer(modifier = Modifier.height(10.dp))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Only this bar is clipped. RoundedCornerShape(20) means 20 percent of the shorter
            // side, so the 30dp height gives 6dp corners.
            ShimmerEffect(
                modifier = Modifier
                    .width(240.dp)
                    .height(30.dp)
                    .clip(RoundedCornerShape(20))
            )
            Spacer(modifier = Modifier.height(10.dp))
            ShimmerEffect(
                modifier = Modifier
                    .width(140.dp)
                    .height(24.dp)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            ShimmerEffect(
                modifier = Modifier
                    .width(110.dp)
                    .height(25.dp)
            )
            Spacer(modifier = Modifier.height(14.dp))
            ShimmerEffect(
                modifier = Modifier
                    .width(160.dp)
                    .height(20.dp)
            )
        }
        Spacer(modifier = Modifier.height(40.dp))
        // At 380dp this is the widest block. The width modifier keeps it within the column's
        // constraints, so on narrower screens it shrinks to fit.
        ShimmerEffect(
            modifier = Modifier
                .width(380.dp)
                .height(50.dp)
        )
    }
}

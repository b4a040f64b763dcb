/*
 * Provides two image composables. One draws the logo filling its container. The other is a 56 dp
 * camera-switch button pinned to the bottom-end of its enclosing Box, which is why it needs the
 * BoxScope receiver, and it calls the given callback through debounceClickable.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bralatra.xhr.core.ui.R
import com.bralatra.xhr.core.ui.extensions.debounceClickable

@Composable
fun KekaLogo() {
    Image(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(R.drawable.keka_logo),
        contentDescription = "Logo",
    )
}

@Composable
fun BoxScope.SwitchCamera(switchCamera: () -> Unit) {
    // Padding is applied before size, so the 56 dp tap target sits inside the 8 dp and 30 dp
    // margins.
    Image(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(end = 8.dp, bottom = 30.dp)
            .size(56.dp)
            .debounceClickable(onClick = {
                switchCamera()
            }),
        painter = painterResource(id = R.drawable.core_ui_ic_switch_camera),
        contentDescription = "SwitchCamera"
    )
}

/*
 * Bundles three Compose previews with fixed screen sizes and densities, so one annotation renders
 * a composable at all three.
 */
package com.bralatra.xhr.core.designsystem.kiosk.extention

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Small",
    device = "spec:width=1280dp,height=800dp,dpi=170"
)
@Preview(
    name = "Medium",
    device = "spec:width=1920dp,height=1200dp,dpi=224"
)
@Preview(
    name = "Large",
    device = "spec:width=2800dp,height=1752dp,dpi=266"
)
annotation class MultiDevicePreview

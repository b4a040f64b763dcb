/*
 * Shows a clock-in or clock-out time as a full-width row, vertically centered. Only an empty
 * string counts as missing: the arrow icon and spacer are left out, and the localized "missing"
 * text appears in the missingClocks color. Any other value, even a blank one like " ", is shown as
 * given with an arrow and the primary text color. The two composables are the same apart from the
 * arrow drawable and its description.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bralatra.xhr.core.designsystem.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun GetInTime(details: String) {
    val kioskColors = MaterialTheme.colors
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The icon, text and color all branch on the same empty-string check, so a missing time
        // never shows an arrow.
        if (details != "") {
            Image(painter = painterResource(id = R.drawable.ic_arrow_inwards), contentDescription = "Arrow Inwards")
            Spacer(modifier = Modifier.width(5.dp))
        }
        Text(
            text = if (details == "") stringResource(R.string.missing) else details,
            style = MaterialTheme.typography.bodySmall.copy(
                color = if (details == "") kioskColors.missingClocks else kioskColors.primaryTextColor
            )
        )
    }
}

@Composable
fun GetOutTime(details: String) {
    val kioskColors = MaterialTheme.colors
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Same rule as GetInTime: the outward arrow and its 5 dp gap appear only when a time
        // string is present.
        if (details != "") {
            Image(painter = painterResource(id = R.drawable.ic_arrow_outwards), contentDescription = "Arrow Outwards")
            Spacer(modifier = Modifier.width(5.dp))
        }
        // Drawable and string resources here come from the design-system R, not the ui module's R.
        Text(
            text = if (details == "") stringResource(R.string.missing) else details,
            style = MaterialTheme.typography.bodySmall.copy(
                color = if (details == "") kioskColors.missingClocks else kioskColors.primaryTextColor
            )
        )
    }
}

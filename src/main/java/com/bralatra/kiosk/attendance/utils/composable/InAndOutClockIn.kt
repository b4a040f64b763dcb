/*
 * Two composables each draw one row of a clock record: an inward or outward arrow icon, a 5dp gap,
 * then the time text in the small body style. Both follow the same rule. An empty details string
 * shows the localized missing label in the missingClocks color, and any other string is shown as
 * given in the primary text color.
 */
package com.bralatra.kiosk.attendance.utils.composable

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
import com.bralatra.kiosk.attendance.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun GetInTime(details:String){
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(id = R.drawable.features_kiosk_attendance_ic_arrow_inwards), contentDescription = "Arrow Inwards")
        Spacer(modifier = Modifier.width(5.dp))
        // Only the exact empty string counts as missing, so a blank string such as " " is shown as
        // is, in the primary color.
        Text( text = if(details==""){stringResource(id = R.string.features_kiosk_attendance_missing)}else{details},
            style = MaterialTheme.typography.bodySmall.copy(
                color = if(details==""){colors.missingClocks}
                  else{colors.primaryTextColor}
            )
        )
    }
}

@Composable
fun GetOutTime(details:String){
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(id = R.drawable.features_kiosk_attendance_ic_arrow_outwards), contentDescription = "Arrow Outwards")
        Spacer(modifier = Modifier.width(5.dp))
        // This uses the same missing rule as GetInTime, and only the icon differs.
        Text( text = if(details==""){stringResource(id = R.string.features_kiosk_attendance_missing)}else{details},
            style = MaterialTheme.typography.bodySmall.copy(
                color = if(details==""){colors.missingClocks}
                else{colors.primaryTextColor}
            )
        )
    }
}

/*
 * Renders a kiosk employee header row: a profile picture beside a column of full name, designation
 * and employee ID, plus a shimmer placeholder that mirrors that layout. Both composables use the
 * same 20.dp side padding, 92.dp leading element and 15.dp gap, so swapping one for the other
 * keeps the text column in the same place. Text colors come from the theme's colors property, and
 * the ID line is built from a string resource.
 */
package com.bralatra.kiosk.hr.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bralatra.xhr.core.designsystem.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.ProfilePicture
import com.bralatra.xhr.core.ui.compose.ShimmerEffect

/**
 * Callers pass ready-made strings. imageText goes to ProfilePicture as its initial, and nothing
 * here checks for empty values.
 */
@Composable
fun EmployeeDetailsComponent(
    imageUrl: String,
    imageText: String,
    fullName: String,
    designation: String,
    employeeNumber: String,
) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp) // Padding on the left and right
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 92.dp and 34.sp come after named arguments, so they bind by ProfilePicture's
        // parameter order. The 92.dp matches the shimmer's leading block size.
        ProfilePicture(profileUrl = imageUrl, initial = imageText, 92.dp, 34.sp)
        Spacer(modifier = Modifier.width(15.dp)) // Space between image and text
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = fullName,
                style = MaterialTheme.typography.headlineMedium.copy(color = colors.primaryTextColor),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = designation,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = colors.primaryTextColor,
                    fontSize = 18.sp,
                ),
            )
            Spacer(modifier = Modifier.height(2.dp))
            // employeeNumber is inserted into the core_designsystem_id format string, so the label
            // wording around the number comes from the resource, not from this code.
            Text(
                text = stringResource(R.string.core_designsystem_id, employeeNumber),
                style = MaterialTheme.typography.bodySmall.copy(color = colors.headerLightColor),
            )
        }
    }
}

/**
 * This takes no inputs. Each text line becomes a fixed 240.dp by 30.dp block, so the placeholder
 * column can be a different height from the real text column.
 */
@Composable
fun EmployeeDetailsComponentShimmer() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp) // Padding on the left and right
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading block has no clip, so it stays square, unlike the text bars.
        ShimmerEffect(modifier = Modifier.size(92.dp))
        Spacer(modifier = Modifier.width(15.dp)) // Space between image and text
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Int overload of RoundedCornerShape takes a percent, so 20 rounds each corner by
            // 20% of the shorter side. On a 30.dp-high bar, that is 6.dp.
            ShimmerEffect(
                modifier = Modifier
                    .width(240.dp)
                    .height(30.dp)
                    .clip(RoundedCornerShape(20))
            )
            Spacer(modifier = Modifier.height(4.dp))
            ShimmerEffect(
                modifier = Modifier
                    .width(240.dp)
                    .height(30.dp)
                    .clip(RoundedCornerShape(
                        20))
            )
            Spacer(modifier = Modifier.height(2.dp))
            ShimmerEffect(
                modifier = Modifier
                    .width(240.dp)
                    .height(30.dp)
                    .clip(RoundedCornerShape(20))
            )
        }
    }
}

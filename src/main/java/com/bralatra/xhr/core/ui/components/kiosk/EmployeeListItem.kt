/*
 * Draws one fixed-height employee row: a 48 dp avatar, then a text column with the name, an
 * optional online badge and the designation. The avatar slot shows the remote image when a URL is
 * given and falls back to centered text otherwise. All colors come from the kiosk theme colors,
 * which are read once at the top.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage

import com.bralatra.xhr.core.designsystem.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun EmployeeListItem(
    imageUrl: String,
    imageText: String,
    name: String,
    designation: String,
    isOnline: Boolean
) {
    val colors = MaterialTheme.colors
    // The outer column is 82 dp tall while the row inside it is 80 dp, so 2 dp of empty space
    // remains at the bottom of each item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(82.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 24 dp corner radius on a 48 dp box is half its side, so the light background draws
            // as a circle that matches the clipped image.
            Box(
                modifier = Modifier
                    .background(colors.primaryLightBg, RoundedCornerShape(24.dp))
                    .size(48.dp),
            ) {
                // Only an exactly empty URL selects the text fallback. Any other value, including
                // whitespace, is handed to the image loader.
                if (imageUrl == "") {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = imageText,
                        style = MaterialTheme.typography.titleMedium.copy(color = colors.material.primary),
                    )
                } else {
                    // No loading or error slot is supplied, so while the image loads, or if it
                    // fails, the circular light background of the box is what stays visible.
                    SubcomposeAsyncImage(
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape),
                        model = imageUrl,
                        contentDescription = "ProfileImage",
                    )
                }
            }
            Spacer(modifier = Modifier.width(15.dp))
            // Filling the 80 dp row height lets the center arrangement place the name and
            // designation in the vertical middle beside the avatar.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = name,
                        style = MaterialTheme.typography.titleSmall.copy(color = colors.primaryTextColor)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The badge follows the name after a 10 dp gap. Its rounded green background
                    // is padded 6 dp on each side, and its text is reduced to 12 sp.
                    if (isOnline) {
                        Text(
                            text = stringResource(R.string.online_in),
                            modifier = Modifier
                                .background(colors.cardGreenBg, RoundedCornerShape(8.dp))
                                .padding(horizontal = 6.dp),
                            style = MaterialTheme.typography.titleSmall.copy(
                                color = colors.textColorGreen,
                                fontSize = 12.sp
                            ),
                        )
                    }

                }
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = designation,
                    style = MaterialTheme.typography.labelLarge.copy(color = colors.primaryTextColor)
                )
            }
        }
    }
}

/*
 * Draws one employee row in a list: a profile picture on the left and two text lines on the right.
 * The top line shows the name, followed by an "online" badge when the flag is set. The bottom line
 * shows designation and employee code, split by a small dot. All colours come from one theme
 * lookup, and every argument is shown exactly as passed, with no formatting or empty-value
 * handling.
 */
package com.bralatra.kiosk.hr.utils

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bralatra.xhr.core.designsystem.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.ProfilePicture

@Composable
fun EmployeeListItem(imageUrl:String,imageText:String,name:String,designation:String,employeeCode:String,isOnline:Boolean) {
    // The theme colour set is read once here and reused for every text colour, the badge and the
    // separator dot below.
    val appColors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The avatar size is fixed at 48dp with 18sp text, and imageUrl and imageText are
            // passed through unchanged.
            ProfilePicture(imageUrl, imageText, size = 48.dp, textSize = 18.sp)
            Spacer(modifier = Modifier.width(15.dp))
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center){
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = name,
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = appColors.primaryTextColor
                        ),
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The badge exists only when isOnline is true. When it is false, the 10dp
                    // spacer still follows the name and simply takes up space at the end of the
                    // line.
                    if(isOnline) {
                        Text(
                            stringResource(R.string.online_in),
                            modifier = Modifier
                                .background(appColors.cardGreenBg, shape = RoundedCornerShape(8.dp))
                                .padding(horizontal = 6.dp, vertical = 0.dp),
                            style = MaterialTheme.typography.titleSmall.copy(
                                color = appColors.textColorGreen,
                                fontSize = 12.sp
                            ),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = designation,
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = appColors.textColorLight
                        ),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // A 3dp corner radius on a 5dp box is more than half its side, so it draws as
                    // a round dot between designation and code.
                    Box(
                        modifier = Modifier
                            .size(5.dp)
                            .background(appColors.dividerColor, RoundedCornerShape(3.dp))

                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = employeeCode,
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = appColors.textColorLight
                        ),
                    )
                }
            }
        }
    }
}

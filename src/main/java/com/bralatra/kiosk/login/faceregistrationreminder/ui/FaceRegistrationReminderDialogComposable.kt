/*
 * Draws the employee face drawable, with the caller setting size and placement through modifier.
 * Accessibility services get the fixed text "Logo" as its description.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bralatra.kiosk.login.R

@Composable
fun EmployeeFaceIcon(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.features_kiosk_login_employee_face),
        contentDescription = "Logo",
        modifier = modifier
    )
}

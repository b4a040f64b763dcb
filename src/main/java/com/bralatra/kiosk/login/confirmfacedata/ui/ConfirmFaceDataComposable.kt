/*
 * Draws the face-confirmation screen body and its toolbar header. ConfirmFace stacks a cropped
 * circular photo loaded from a path, then the employee's name, designation and formatted id, then
 * a confirm button gated by enabledConfirm and an optional capture-again button. Both clicks only
 * forward to the caller's callbacks. ConfirmFaceHeader places CancelTitleContent's result inside a
 * ToolBar. These functions hold no state; the caller owns it all.
 */
package com.bralatra.kiosk.login.confirmfacedata.ui

import unnamed.CancelTitleContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.confirmfacedata.state.EmployeeData
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton
import com.bralatra.xhr.core.ui.components.kiosk.SecondaryButton
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar

/**
 * Holds no state: every value and action comes from the parameters, so a recomposition with new
 * flags switches the buttons at once.
 */
@Composable
internal fun ConfirmFace(
    state: EmployeeData,
    localPath: String,
    showCaptureAgain: Boolean,
    enabledConfirm: Boolean,
    updateFaceData: () -> Unit,
    captureAgainClicked: () -> Unit
) {
    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography

    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil loads localPath asynchronously into a 180 dp circle; Crop fills the square before
        // the clip, so a non-square photo is trimmed rather than letterboxed.
        SubcomposeAsyncImage(
            model = localPath,
            contentDescription = "ProfileImage",
            modifier = Modifier
                .size(180.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(
            modifier = Modifier
                .height(30.dp)
        )
        Text(
            text = state.displayName,
            style = typography.headlineMedium.copy(color = colors.primaryTextColor)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = state.designation,
            style = typography.bodyLarge.copy(
                color = colors.primaryTextColor,
                fontSize = 18.sp
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The id is a format argument to the string resource, so the resource text decides where
        // it appears.
        Text(
            text = stringResource(R.string.features_kiosk_login_id, state.employeeId),
            style = typography.bodySmall.copy(color = colors.headerLightColor)
        )
        Spacer(modifier = Modifier.height(30.dp))
        // A width of 0.3f is 30 percent of the column, for example 300 dp of a 1000 dp column;
        // both buttons use the same sizing.
        PrimaryButton(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(0.3f),
            text = stringResource(R.string.features_kiosk_login_confirm),
            enabled = enabledConfirm,
            onClick = {
                updateFaceData()
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // When this is false the button is left out entirely rather than disabled, and the 12 dp
        // spacer above it still stays.
        if (showCaptureAgain) {
            SecondaryButton(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth(0.3f),
                text = stringResource(R.string.features_kiosk_login_capture_again),
                onClick = {
                    captureAgainClicked()
                }
            )
        }
    }
}

@Composable
internal fun ConfirmFaceHeader(
    headerTextRes: Int, onCancelClicked: () -> Unit
) {
    val colors = MaterialTheme.colors
    // The value CancelTitleContent returns is called with no arguments inside the toolbar's
    // content lambda.
    ToolBar(content = {
        CancelTitleContent(headerTextRes, colors, onCancelClicked)()
    })
}

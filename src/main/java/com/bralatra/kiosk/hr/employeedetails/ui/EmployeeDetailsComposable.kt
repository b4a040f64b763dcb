/*
 * Builds the Compose UI for an employee profile screen: a grid of tappable action tiles, a loading
 * placeholder grid, a header with the employee's details, and the tile itself. EmployeeActionsList
 * turns each EmployeeProfileActions into an EmployeeAction tile and passes taps back through its
 * callback. EmployeeActionsListShimmer uses the same grid settings and tile size, border and
 * padding, so the placeholder matches the real layout. No state is kept here; everything comes
 * from parameters and the theme.
 */
package com.bralatra.kiosk.hr.employeedetails.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

import com.bralatra.kiosk.hr.R
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.kiosk.hr.utils.EmployeeDetailsComponent
import com.bralatra.xhr.core.designsystem.kiosk.extention.MultiDevicePreview
import com.bralatra.xhr.core.designsystem.kiosk.resource.KioskTheme
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
internal fun EmployeeActionsList(
    employeeProfileActions: List<EmployeeProfileActions>,
    onActionClicked: (EmployeeProfileActions) -> Unit,
) {
    // Each column is a fixed 196dp wide, so the column count depends on the screen. For example, a
    // 600dp width minus 40dp of padding leaves 560dp: two columns need 407dp, but three need
    // 618dp, so two columns are shown.
    LazyVerticalGrid(
        columns = GridCells.FixedSize(196.dp),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // Each action gets one cell. Because the clickable Box wraps the whole tile, a tap
        // anywhere on it passes that same action object to onActionClicked. An empty list gives an
        // empty grid.
        items(employeeProfileActions) { actions ->
            Box(modifier = Modifier.clickable {
                onActionClicked(actions)
            }) {
                EmployeeAction(
                    header = actions.header,
                    icon = actions.icon,
                    showUpdated = actions.showUpdated
                )

            }

        }
    }

}

@Composable
internal fun EmployeeActionsListShimmer() {
    LazyVerticalGrid(columns = GridCells.FixedSize(196.dp), modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(15.dp), horizontalArrangement = Arrangement.spacedBy(15.dp)) {
        // Always shows eight placeholders, however many actions load later.
        items(8) {
            Box(modifier = Modifier.shimmer()) {
                // Uses the same 128dp height, border, corner radius and padding as EmployeeAction,
                // so placeholders are the same size as the real tiles.
                Column(modifier = Modifier
                    .height(128.dp)
                    .border(BorderStroke(1.dp, MaterialTheme.colors.boxBorderColor), RoundedCornerShape(8.dp))
                    .padding(20.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
                ) {
                    // The second argument to size is the height, so this block is 30dp by 24dp and
                    // sits where the icon would be.
                    Box(modifier = Modifier
                        .size(width = 30.dp, 24.dp)
                        .background(MaterialTheme.colors.headerLightColor)
                    )
                }

            }
        }
    }
}

@Composable
internal fun EmployeeUIDetails(employeeData: EmployeeData) {
    employeeData.let {
        // Maps EmployeeData fields to the component's parameters: displayName becomes fullName and
        // employeeCode becomes employeeNumber.
        EmployeeDetailsComponent(
            imageUrl = it.imageUrl,
            imageText = it.imageText,
            fullName = it.displayName,
            designation = it.designation,
            employeeNumber = it.employeeCode
        )
    }
}

/**
 * header is a string resource id and icon is a drawable resource id; both are resolved when the
 * tile is drawn.
 */
@Composable
fun EmployeeAction(
    header: Int,
    icon: Int,
    showUpdated: Boolean
) {
    val kioskColor = MaterialTheme.colors
    Column(
        modifier = Modifier
            .height(128.dp)
            .border(
                BorderStroke(1.dp, kioskColor.boxBorderColor),
                RoundedCornerShape(8.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // This Box and the one below each have weight 1f, so they split the inner height equally.
        // The 128dp tile minus 40dp of padding leaves 88dp, which gives 44dp for the icon row and
        // 44dp for the label.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            // SpaceBetween places the updated badge at the far end from the icon. When showUpdated
            // is false, only the icon is shown, at the start.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "ActionIcons",
                    modifier = Modifier.size(32.dp)
                )
                if (showUpdated) {
                    Image(
                        painter = painterResource(id = R.drawable.features_kiosk_hr_ic_face_updated),
                        contentDescription = "Updated",
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(header),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = kioskColor.headerLightColor
                )
            )
        }
    }
}

@Composable
@MultiDevicePreview
internal fun EmployeeActionComponentPreview() {
    // The preview wraps empty content in KioskTheme, so it draws no tile.
    KioskTheme { }
}

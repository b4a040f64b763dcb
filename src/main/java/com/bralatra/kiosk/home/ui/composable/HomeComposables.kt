/*
 * Compose UI for the kiosk home side drawer and its banners. DashboardDrawer collects the
 * HomeViewModel state and hands it to SideDrawerLandscape, which stacks the tab list from
 * HomeDrawer, a divider and an exit row shown only when authenticated, then pins the offline-sync
 * card and footer to the bottom. Every clickable element here only invokes a callback supplied by
 * its caller (onTabSelected, syncDataClicked, onExitClicked or moveToSettings).
 * CameraPermissionView and KioskInfoSideDrawer take plain values instead of the view model.
 */
package com.bralatra.kiosk.home.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.R
import com.bralatra.kiosk.home.state.HomeSideDrawerOptions
import com.bralatra.kiosk.home.state.HomeStateUIState
import com.bralatra.kiosk.home.state.OfflineSyncDataState
import com.bralatra.kiosk.home.viewmodel.HomeViewModel
import com.bralatra.xhr.core.designsystem.kiosk.resource.KioskTheme
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.KekaLogo
import com.bralatra.xhr.core.ui.components.kiosk.ListDivider
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

/**
 * Full-width banner asking for camera access: camera icon, a title and subtitle, and an
 * open-settings link on the offline-sync background.
 */
@Composable
fun CameraPermissionLandscape(moveToSettings: () -> Unit) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.offlineSyncBg)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(com.bralatra.xhr.core.ui.R.drawable.core_ui_ic_camera),
            contentDescription = "Offline",
            modifier = Modifier.size(24.dp)
        )

        Spacer(Modifier.width(20.dp))

        Column(verticalArrangement = Arrangement.SpaceAround) {
            Text(
                text = stringResource(id = R.string.face_recognition_allow_camera_access),
                style = MaterialTheme.typography.bodySmall.copy(color = colors.offlineTextColor)
            )
            Text(
                text = stringResource(id = R.string.camera_permission_needed),
                style = MaterialTheme.typography.labelLarge.copy(color = colors.offlineTextColor)
            )
        }

        // Takes all width left after the icon, gap and text column, pushing the link to the row's
        // end however long the localized strings are.
        Spacer(modifier = Modifier.weight(1f))

        // Only this text is clickable, so taps elsewhere on the banner do nothing; it uses a fixed
        // blue color resource instead of a theme text color.
        Text(
            text = stringResource(id = R.string.open_settings),
            modifier = Modifier.clickable { moveToSettings() },
            style = MaterialTheme.typography.titleSmall.copy(color = colorResource(id = R.color.core_designsystem_theme_blue))
        )
    }
}

/**
 * Supplies the landscape banner as Orientation's first content slot, forwarding moveToSettings
 * unchanged.
 */
@Composable
fun CameraPermissionView(moveToSettings: () -> Unit) {

    Orientation(
        {
            CameraPermissionLandscape(moveToSettings = moveToSettings)
        },
        {
        }
    )
}

/**
 * Card prompting a sync of data captured offline; it emits nothing unless offline data is waiting
 * and the user is authenticated, so callers can place it unconditionally.
 */
@Composable
fun GetOfflineSync(uiState: OfflineSyncDataState, isAuthenticated: Boolean, syncDataClicked: () -> Unit) {
    val colors = MaterialTheme.colors
    if (uiState.isOfflineDataAvailableForSync && isAuthenticated) {
        // The outer 10dp padding precedes clickable, so that margin is not tappable, while the
        // rounded background and inner padding lie inside the click area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clickable { syncDataClicked() }
                .background(colors.offlineSyncBg, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically

            ) {
                Image(
                    painter = painterResource(R.drawable.ic_offline_sync),
                    contentDescription = "Offline",
                    modifier = Modifier.size(24.dp),
                )
                Image(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = "Offline",
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(colors.offlineTextColor)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.data_not_synced),
                style = MaterialTheme.typography.bodySmall.copy(color = colors.offlineTextColor)
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The last-synced string is formatted with the state's date and then its time as its
            // two arguments.
            Text(
                text = stringResource(id = R.string.last_synced, uiState.date, uiState.time),
                style = MaterialTheme.typography.labelLarge.copy(color = colors.offlineTextColor)
            )
        }
    }
}

@Preview(heightDp = 600, widthDp = 1024)
@Composable
fun OptionPreview() {
    KioskTheme {
    }
}

@Composable
fun DashboardDrawer(
    homeViewModel: HomeViewModel,
    onTabSelected: (HomeSideDrawerOptions) -> Unit,
    syncDataClicked: () -> Unit,
    onExitClicked: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the drawer.
    val state by homeViewModel.uiState.collectAsStateWithLifecycle()

    Orientation(
        {
            SideDrawerLandscape(state, onTabSelected, syncDataClicked, onExitClicked)
        },
        {
        }
    )
}

/**
 * Lazily lists the state's tabs and highlights the one equal to lastVisibleNonAuthScreen; an empty
 * list renders nothing, and no row is highlighted when that value matches no tab.
 */
@Composable
fun HomeDrawer(
    uiState: HomeStateUIState,
    onTabSelected: (HomeSideDrawerOptions) -> Unit
) {
    val colors = MaterialTheme.colors
    val list = uiState.tabs

    LazyColumn {
        items(list) { option ->
            val isSelected = option == uiState.lastVisibleNonAuthScreen
            // Padding comes first, so the 10dp side and 5dp top and bottom margin lies outside
            // both the click area and the highlight; height then fixes the inner area at 56dp,
            // making each row 66dp tall overall.
            val modifier =
                Modifier.padding(horizontal = 10.dp, vertical = 5.dp).clickable {
                    onTabSelected(
                        option
                    )
                }.fillMaxWidth().height(56.dp)
            // The 30dp rounded background covers the 56dp inner area and is transparent when
            // unselected; the trailing 10dp padding insets icon and text from the pill's edges.
            val rowModifier = modifier.background(
                if (isSelected) colors.textFieldBgColor else colors.transparent,
                RoundedCornerShape(30.dp)
            ).padding(horizontal = 10.dp)
            Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                // Each option must supply both a selected and an unselected drawable, since the
                // icon switches with selection.
                val painter =
                    painterResource(if (isSelected) option.selectedIcon else option.unselectedIcon)
                Image(
                    painter = painter,
                    contentDescription = "TabIcons",
                    modifier = Modifier.size(24.dp)
                )

                Spacer(Modifier.width(20.dp))

                Text(
                    text = stringResource(option.header),
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = colors.primaryTextColor,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

/**
 * Info panel showing the logo at the top and the given, already formatted time and date at the
 * bottom; only its end corners are rounded, so the start edge stays square.
 */
@Composable
fun KioskInfoSideDrawer(time: String, date: String) {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colors.boxFillColor,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 10.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 0.dp
                )
            )
            .padding(horizontal = 32.dp, vertical = 52.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .height(52.dp)
                .width(150.dp)
        ) { KekaLogo() }

        // Fills the remaining height, pinning the time and date against the 52dp bottom padding.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = time,
            style = MaterialTheme.typography.headlineLarge.copy(color = colors.primaryTextColor)
        )
        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = date,
            style = MaterialTheme.typography.bodyLarge.copy(color = colors.primaryTextColor)
        )
    }
}

@Composable
fun SideDrawerLandscape(
    uiState: HomeStateUIState,
    onTabSelected: (HomeSideDrawerOptions) -> Unit,
    syncDataClicked: () -> Unit,
    onExitClicked: () -> Unit
) {
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colors.boxFillColor,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 10.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 0.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A zero-size spacer with 12dp padding on every side occupies 24dp, giving the gap above
        // the tab list.
        Spacer(modifier = Modifier.padding(12.dp))

        HomeDrawer(uiState, onTabSelected)
        ListDivider(modifier = Modifier.padding(horizontal = 10.dp))
        // The exit row animates in and out as authentication changes.
        AnimatedVisibility(visible = uiState.isAuthenticated) {
            ExitButton(onExitClicked)
        }
        // Takes the spare height so the sync card and footer stay at the drawer's bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Authentication is passed along with offlineData because the card hides itself for
        // unauthenticated users.
        GetOfflineSync(uiState.offlineData, uiState.isAuthenticated, syncDataClicked)

        DrawerFooter()
    }
}

@Composable
fun DrawerFooter() {
    val colors = MaterialTheme.colors

    // With 56dp height and 8dp vertical padding the content area is 40dp; bottom alignment lines
    // up the label and the 25dp logo along their bottom edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(id = R.string.powered_by),
            style = MaterialTheme.typography.labelLarge.copy(color = colors.textColorLight)
        )

        Spacer(Modifier.width(8.dp))

        Box(
            modifier = Modifier
                .height(25.dp)
                .width(60.dp)
        ) {
            KekaLogo()
        }
    }
}

/**
 * Drawer row that invokes onExitClicked; it matches a HomeDrawer row's 56dp height but has a fixed
 * exit icon and error red text.
 */
@Composable
fun ExitButton(
    onExitClicked: () -> Unit
) {
    val colors = MaterialTheme.colors

    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(56.dp)
            .clickable { onExitClicked() }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_exit),
            contentDescription = "TabIcons",
            modifier = Modifier.size(24.dp)
        )

        Spacer(Modifier.width(20.dp))

        Text(
            text = stringResource(id = com.bralatra.xhr.core.designsystem.R.string.exit),
            style = MaterialTheme.typography.titleSmall.copy(color = colors.errorRedColor)
        )
    }
}

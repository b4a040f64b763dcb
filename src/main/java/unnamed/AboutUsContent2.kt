/*
 * Renders the about screen body as a logo box above an app version label, grouped and centered
 * both ways in the full available area. The version text is a string resource formatted with the
 * state's appVersion. Its style comes from the passed typography and colors rather than from the
 * theme.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.R
import com.bralatra.kiosk.miscellaneous.aboutus.state.AboutUsState
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.ui.components.kiosk.KekaLogo

@Composable
fun AboutUsContent2(aboutUsState: AboutUsState, typography: Typography, colors: KioskColors) {
    // The 64dp bottom padding shrinks the area the group is centered in, so the group sits
    // slightly above the true screen center.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 64.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 180 by 80dp box bounds the logo's size.
        Box(
            modifier = Modifier
                .width(180.dp)
                .height(80.dp)
        ) {
            KekaLogo()
        }
        Spacer(modifier = Modifier.height(10.dp))
        // labelLarge is copied so that only its color changes to the light text color.
        Text(
            text = stringResource(id = R.string.app_version, aboutUsState.appVersion),
            style = typography.labelLarge.copy(
                color = colors.textColorLight,
            ),
        )
    }
}

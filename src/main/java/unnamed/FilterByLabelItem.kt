/*
 * Supplies a lazy-list item that shows the localized filter-by label. It uses the theme's
 * labelLarge style, recoloured with the given KioskColors and fixed at 14 sp.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bralatra.kiosk.hr.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

/**
 * The label colour comes from colors.textColorLight each time the item composes.
 */
class FilterByLabelItem(
    private val colors: KioskColors
) {
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(
                id = R.string.features_kiosk_hr_filter_by
            ),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            style = MaterialTheme.typography.labelLarge.copy(
                color = colors.textColorLight,
                fontSize = 14.sp
            )
        )
    }
}

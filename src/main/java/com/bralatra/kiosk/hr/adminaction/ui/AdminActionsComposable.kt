/*
 * Renders the admin action menu as a grid of tiles, and a shimmering placeholder grid with the
 * same column width, spacing, padding and tile height. AdminActionsList builds one clickable tile
 * per AdminActionOptions from its color, icon, optional imageColor and header, and passes the
 * tapped option back through the callback. AdminActionsListShimmer takes no data and always draws
 * ten grey tiles. Neither function keeps state, so the caller decides which one to show.
 */
package com.bralatra.kiosk.hr.adminaction.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valentinilk.shimmer.shimmer

import com.bralatra.kiosk.hr.R
import com.bralatra.kiosk.hr.adminaction.state.AdminActionOptions
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

/**
 * Each option becomes one 128dp tile. `currentLanguage` is the string resource id of the current
 * language's label, and it is shown only on the language tile.
 */
@Composable
fun AdminActionsList(
    adminActions: List<AdminActionOptions>,
    currentLanguage: Int,
    onActionsClicked: (adminActions: AdminActionOptions) -> Unit,
) {
    // Read once so both text styles below can take colors from the design system palette.
    val colors = MaterialTheme.colors
    // FixedSize makes every column 196dp wide and fits as many as the padded width allows. For
    // example, 1000dp minus 40dp of padding is 960dp, which holds four columns (4*196 + 3*15 =
    // 829), while five would need 1040.
    LazyVerticalGrid(
        columns = GridCells.FixedSize(196.dp),
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // Each option spans one cell, and no key is given, so items are tracked by position.
        // Because clickable comes before padding in the tile's modifier chain, the whole 128dp
        // tile responds to taps, not just the padded content.
        items(
            adminActions,
            span = { GridItemSpan(1) }
        ) { dataItem ->
            Column(
                modifier = Modifier
                    .height(128.dp)
                    .clickable(onClick = {
                        onActionsClicked.invoke(dataItem)
                    })
                    .background(
                        color = dataItem.color,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 10.dp, horizontal = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon box and the header box both have weight 1f, so they split the height
                // left after the unweighted language line. Without that line, a 128dp tile minus
                // 20dp of vertical padding leaves 108dp, giving each box 54dp.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // With a null imageColor, no tint is applied and the drawable keeps its own
                    // colors.
                    Image(
                        painter = painterResource(dataItem.icon),
                        contentDescription = "ActionIcons",
                        modifier = Modifier.size(32.dp),
                        colorFilter = dataItem.imageColor?.let { ColorFilter.tint(color = it) }
                    )
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // header is a string resource id, and the language branch below also matches
                    // on it.
                    Text(
                        text = stringResource(id = dataItem.header),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = colors.headerLightColor,
                            lineHeight = 24.sp
                        ),
                    )
                }
                // Only the tile whose header is the language string gets a third line showing
                // currentLanguage. Every other header matches no branch and adds nothing.
                when (dataItem.header) {
                    R.string.features_kiosk_hr_language -> {
                        Text(
                            text = stringResource(id = currentLanguage),
                            style = MaterialTheme.typography.labelLarge.copy(
                                color = colors.textColorLight, fontSize = 14.sp
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Placeholder version of AdminActionsList; its column size, spacing, padding and tile height match
 * that grid.
 */
@Composable
fun AdminActionsListShimmer() {
    LazyVerticalGrid(
        columns = GridCells.FixedSize(196.dp),
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        // Always draws ten placeholder tiles, however many actions are later loaded.
        repeat(10) {
            item(
                span = { GridItemSpan(1) }
            ) {
                // The shimmer covers the whole tile. The clip comes before the background, so the
                // grey fill is drawn with 8dp rounded corners.
                Column(
                    modifier = Modifier
                        .height(128.dp)
                        .shimmer()
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(color = colorResource(R.color.language_screen_background))
                        .padding(vertical = 10.dp, horizontal = 20.dp),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Three boxes with equal weight and fill = false stand in for the icon, the
                    // header and the language line. SpaceAround spreads any space they leave
                    // unused.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f, fill = false),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // A real drawable is loaded at alpha 0, so the row takes up a 32dp icon's
                        // space but nothing shows inside the shimmer.
                        Image(
                            painter = painterResource(R.drawable.appco_t_icon),
                            contentDescription = "ActionIcons",
                            modifier = Modifier.size(32.dp),
                            alpha = 0.0F
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f, fill = false),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // A 5dp bar stands in for the header text.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(5.dp)
                                .background(colorResource(R.color.empty_view_file_name_color))
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f, fill = false),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // A second bar stands in for the language line; it is drawn on every
                        // placeholder tile, although in the real grid only the language tile has
                        // that line.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(5.dp)
                                .background(colorResource(R.color.empty_view_file_name_color))
                        )
                    }
                }
            }
        }
    }

}

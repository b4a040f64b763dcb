/*
 * Shows walkthrough pages in a horizontal pager. WalkthroughImageSlider sizes the pager state from
 * the list length and draws each page index through GetWalkthroughItem. Each item stacks the page
 * image above a title and a centred subtitle, resolving the Walkthrough resource ids as it
 * composes. An empty list gives a pager with no pages.
 */
package com.bralatra.kiosk.login.adminlogin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.login.adminlogin.state.Walkthrough
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun GetWalkthroughItem(walkthrough: Walkthrough) {
    val kioskColors = MaterialTheme.colors

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(20.dp)
    ) {
        // The image and the text block split the column's space by weight 1 to 0.35. The image
        // gets about 74% (1 / 1.35) of the height left inside the 20dp padding.
        Image(
            painter = painterResource(id = walkthrough.image),
            contentDescription = "WalkThrough",
            modifier = Modifier.weight(1f)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(0.35f)
        ) {
            // The title and subtitle take their colours from the kiosk palette in
            // MaterialTheme.colors, read once above.
            Text(
                text = stringResource(id = walkthrough.title),
                style = MaterialTheme.typography.headlineSmall.copy(color = kioskColors.primaryTextColor)
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(id = walkthrough.subTitle),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = kioskColors.textColorLight,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
fun WalkthroughImageSlider(state: List<Walkthrough>) {
    // The page count comes from the size of the list passed in. With the default one-entry list
    // the pager has a single page, so there is nothing to swipe to.
    val pagerState = rememberPagerState(
        pageCount = {
            state.size
        }
    )

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Page indices run from 0 to state.size - 1, so state[page] looks up the matching
        // Walkthrough directly.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            GetWalkthroughItem(walkthrough = state[page])
        }
    }
}

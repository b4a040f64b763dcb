/*
 * Renders one pager page as a full-size column with centred content and a fade transition driven
 * by the page index and pager state. The item shown is the walkthrough at that index.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bralatra.kiosk.login.adminlogin.state.Walkthrough
import com.bralatra.kiosk.login.adminlogin.ui.GetWalkthroughItem
import com.bralatra.xhr.login.utils.pagerFadeTransition

class WalkthroughPageContent(
    private val pagerState: PagerState,
    private val walkthroughs: List<Walkthrough>,
) : @Composable PagerScope.(Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, index: Int) {
        Column(
            modifier = Modifier.pagerFadeTransition(index, pagerState).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The index must lie within walkthroughs, or the lookup throws
            // IndexOutOfBoundsException, so the pager's page count must not exceed the list size.
            GetWalkthroughItem(walkthroughs[index])
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatra.xhr.core.ui.compose.ShimmerEffect

/** Grid item shown as a 128dp high shimmer placeholder. */
val shimmerItemContent: @Composable LazyGridItemScope.(Int) -> Unit = {
    ShimmerEffect(Modifier.height(128.dp), cornerRadius = 8)
}

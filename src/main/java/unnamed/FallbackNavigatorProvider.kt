/*
 * Supplies navigators for a graph, registering only a NavGraphNavigator at construction. Any name
 * the parent provider rejects with IllegalStateException gets the one shared fallbackNavigator,
 * cast to whatever navigator type the caller requests.
 */
package unnamed

import androidx.navigation.`NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

class FallbackNavigatorProvider : NavigatorProvider() {
    val fallbackNavigator = `NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`()
    init {
        addNavigator(NavGraphNavigator(this))
    }

    // Navigators that are not registered resolve to the permissive fallback instead of failing.
    @Suppress("UNCHECKED_CAST")
    override fun <T : Navigator<*>> getNavigator(name: String): T {
        return try {
            super.getNavigator(name)
        } catch (e: IllegalStateException) {
            fallbackNavigator as T
        }
    }
}

/*
 * Bridges the platform splash-screen exit callback to the androidx listener. When the splash ends,
 * it copies the system bar colours, the bar-background flag and the contrast settings from the
 * activity theme onto the window. It then applies the theme's bar appearance, clears the decor
 * view's hierarchy listener and restores decor fitting. Finally it wraps the splash view with the
 * activity and passes it on. The window is reset before the listener runs, so its exit animation
 * starts with the theme's bar styling.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.window.SplashScreen
import android.window.SplashScreenView

import androidx.annotation.RequiresApi
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.splashscreen.ThemeUtils

/**
 * Adapter for the Exit Animation Listener
 *
 * @param owner the SplashOwner
 * @param exitAnimationListener the listener
 */
@RequiresApi(android.os.Build.VERSION_CODES.S)
class SplashExitAnimationAdapter(
  private val owner: SplashOwner,
  private val exitAnimationListener: androidx.core.splashscreen.SplashScreen.OnExitAnimationListener
) : SplashScreen.OnExitAnimationListener {
  override fun onSplashScreenExit(view: SplashScreenView) {
    val owner: SplashOwner = owner
    val value = TypedValue()
    val activity = owner.activity
    val res: Resources.Theme = activity.theme
    val window: Window = activity.window
    // Each attribute is applied only if the theme resolves it; otherwise the window keeps its
    // current value. One TypedValue is reused, so each branch reads it right after its own
    // resolve.
    if (res.resolveAttribute(android.R.attr.statusBarColor, value, true)) {
      window.statusBarColor = value.data
    }
    if (res.resolveAttribute(android.R.attr.navigationBarColor, value, true)) {
      window.navigationBarColor = value.data
    }
    if (res.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, value, true)) {
      if (value.data != 0) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      }
    }
    if (res.resolveAttribute(android.R.attr.enforceNavigationBarContrast, value, true)) {
      window.isNavigationBarContrastEnforced = value.data != 0
    }
    if (res.resolveAttribute(android.R.attr.enforceStatusBarContrast, value, true)) {
      window.isStatusBarContrastEnforced = value.data != 0
    }
    val decorView = window.decorView as ViewGroup
    ThemeUtils.Api31.applyThemesSystemBarAppearance(res, decorView, value)
    decorView.setOnHierarchyChangeListener(null)
    // Restores the owner's decor-fits-system-windows setting.
    window.setDecorFitsSystemWindows(owner.decorFitsSystemWindows)
    exitAnimationListener.onSplashScreenExit(
      SplashScreenViewProvider(
        view,
        activity
      )
    )
  }
}

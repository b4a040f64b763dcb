package unnamed

import android.view.View
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment

/**
 * Kind 0 hides the progress and error views, shows the WebView again and sets it up;
 * any other kind supplies the fragment's default ViewModel factory.
 */
class WebViewVisibilityAction(
    private val fragment: KioskWebViewFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 yields Unit and other kinds yield the factory, so the return type is Any.
     */
    override fun invoke() = when (kind) {
        0 -> {
            fragment.binding?.apply {
                this.progressBar.visibility = View.GONE
                this.webErrorLayout.visibility = View.GONE
                this.errorLayout.visibility = View.GONE
                this.webView.visibility = View.VISIBLE
            }
            // Runs even when binding is null, in which case no visibility was changed.
            fragment.setupWebView()
        }
        else -> fragment.defaultViewModelProviderFactory
    }
}

/*
 * Gathers several actions on a login web view fragment into one function object. The integer given
 * at construction picks which branch runs on each call.
 */
package unnamed

import android.view.View
import com.bralatra.xhr.login.base.LoginWebViewFragment

// Actions for LoginWebViewFragment; id selects which one runs.
class LoginWebViewFeedbackAction(
    val fragment: LoginWebViewFragment,
    val id: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            // Hides the progress bar and both error layouts before showing the web view, so a
            // reload replaces any visible error state. If the binding is null, the visibility
            // changes are skipped but the reload still runs.
            0 -> {
                val binding = fragment.binding
                if (binding != null) {
                    binding.progressBar.visibility = View.GONE
                    binding.webErrorLayout.visibility = View.GONE
                    binding.errorLayout.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                }
                fragment.loadWebView()
                Unit
            }
            1 -> {
                fragment.openSupportSheet("login_feedback_error")
                Unit
            }
            // Ids 2 and 3 return the fragment's default ViewModel factory instead of Unit, which
            // is why invoke returns Any.
            2 -> fragment.defaultViewModelProviderFactory
            3 -> fragment.defaultViewModelProviderFactory
            4 -> {
                fragment.openSupportSheet("login_feedback_default")
                Unit
            }
            else -> {
                fragment.openSupportSheet("login_feedback_default")
                Unit
            }
        }
    }
}

/*
 * On click, finds the navigation controller that owns the clicked view and navigates to actionId,
 * passing args, which may be null.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

class NavigateClickListener(@JvmField val actionId: Int, @JvmField val args: Bundle?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        Navigation.findNavController(view).navigate(actionId, args)
    }
}

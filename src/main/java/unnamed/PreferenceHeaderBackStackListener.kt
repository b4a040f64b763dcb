package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

/**
 * Back stack listener for [PreferenceHeaderFragmentCompat]. It enables the
 * [androidx.activity.OnBackPressedCallback] only while the child back stack is empty.
 */
class PreferenceHeaderBackStackListener(
    val headerFragment: PreferenceHeaderFragmentCompat
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // Only enable the callback when the back stack is empty
        val backCallback = headerFragment.h0
        // This runs on every change, so popping the last child entry turns the callback back on.
        // The `!!` throws if h0 is still null.
        backCallback!!.isEnabled = headerFragment.childFragmentManager.backStackEntryCount == 0
    }
}

package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

/**
 * Adds the navigator's lifecycle observer to a child fragment whose tag was waiting for attachment,
 * and drops the fragment's tag from the navigator's pending fragments.
 */
class DialogFragmentAttachListener(
    private val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        // The observer is added only when removing the tag from e succeeds, so a child whose tag
        // is not in e gets no observer.
        if (navigator.e.remove(childFragment.tag)) {
            childFragment.lifecycle.addObserver(navigator.f)
        }
        // g loses the tag for every attached child, whether or not it was in e.
        navigator.g.remove(childFragment.tag)
    }
}

/*
 * Shows the privilege error screen: the fragment builds a kiosk Compose view that renders
 * PrivilegeLandscape and passes it a click handler made from this fragment. Its navigation
 * arguments are read lazily through navArgs.
 */
package com.bralatra.kiosk.login.privilegeinfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickAction

@AndroidEntryPoint
class PrivilegeErrorFragment : Hilt_PrivilegeErrorFragment() {

    /**
     * This is resolved on first access from the fragment's arguments bundle.
     */
    val args: PrivilegeErrorFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().createKioskComposeView {
            // Got it closes the activity when opened from admin login, else goes back to the login.
            @Suppress("UNCHECKED_CAST")
            PrivilegeLandscape(gotItClicked = ClickAction(this@PrivilegeErrorFragment, 17) as () -> Unit)
        }
    }
}

/*
 * Hosts the About Us screen in a fragment: Hilt supplies the view model, and the returned view is
 * a kiosk Compose view that draws the landscape layout.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {
    /**
     * Scoped to this fragment, so the same instance and its state survive configuration changes.
     */
    private val viewModel: AboutUsViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // Calls the landscape layout directly, without the orientation switch in AboutUsScreen.
         return requireContext().createKioskComposeView{
             AboutUsLandscape(viewModel)
         }
    }
}

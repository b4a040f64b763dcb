/*
 * Hosts the admin login screens in a navigation host and waits for the shared kiosk view model to
 * ask for the move to the home screen. On create it inflates the layout and takes the nav
 * controller from the nav host fragment. If the launching intent carries an error flag, it jumps
 * straight to the login error screen. It then observes the view model's intent flow while at least
 * created.
 */
package com.bralatra.kiosk.authentication.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.Lifecycle
import com.bralatra.kiosk.R
import com.bralatra.kiosk.databinding.ActivityAuthenticationBinding
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import com.bralatra.xhr.core.navigation.loginErrorFragmentDeeplink
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdminLoginActivity : Hilt_AdminLoginActivity() {
    private var navController: NavController? = null
    /**
     * These are the extra keys put on the intent that starts HomeActivity.
     */
    companion object{
        const val SHOW_ADD_FACE_POPUP = "show_add_face_popup"
        const val EMPLOYEE_ID_OF_KIOSK_ACTIVATOR = "employee_id_of_kiosk_activator"
    }
    private val viewModel : KioskSharedViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragmentManager = supportFragmentManager
        // The cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment = fragmentManager.findFragmentById(R.id.authentication_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        // Only the presence of the key matters, and its value is never read.
        if(intent?.extras!= null && intent?.extras?.containsKey("error_occured") == true){
            navController?.let { it.navigateCompactUriWithAnim(loginErrorFragmentDeeplink)}
        }
        // A RedirectToHomeActivity intent closes this screen and opens HomeActivity with the
        // add-face popup flag and, when known, the activator's employee id.
        observerSharedFlow(viewModel.intent, Lifecycle.State.CREATED) {
            if (it is KioskSharedIntent.RedirectToHomeActivity) {
                // Finishing first keeps this login screen off the back stack, so going back from
                // the home screen does not return here.
                finish()
                startActivity(Intent(this, HomeActivity::class.java).apply {
                    putExtra(SHOW_ADD_FACE_POPUP, it.showAddFacePopUp)
                    it.employeeId?.let { id -> putExtra(EMPLOYEE_ID_OF_KIOSK_ACTIVATOR, id) }
                })
            }
        }
    }
}

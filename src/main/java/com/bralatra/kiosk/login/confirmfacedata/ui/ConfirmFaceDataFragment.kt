/*
 * Shows a compose screen where captured face images for an employee are confirmed and then
 * registered. Once the view exists, it asks the view model to load the profile, collects the
 * intents of both view models, and, when online, sends the GPS location as an UpdateLocation
 * event. The screen's callbacks either navigate away or call registerFaceData, which reads the
 * latest embeddings from file and sends a RegisterFace event. The shared drawer is hidden while
 * the fragment is resumed and shown again on pause. The network state is reported on each start.
 */
package com.bralatra.kiosk.login.confirmfacedata.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.confirmfacedata.action.ConfirmFaceDataEvents
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.facerecognition.FaceEmbeddingUtils
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.extensions.popBackStackCompact
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ConfirmFaceDataHandler

@AndroidEntryPoint
class ConfirmFaceDataFragment : Hilt_ConfirmFaceDataFragment() {

    var infoDialog: InfoKioskDialog? = null

    val viewModel: ConfirmFaceDataViewModel by viewModels()
    /**
     * Supplies employeeId, imageList and isOnboardingFlow; imageList may hold null entries, and
     * every use here drops them with filterNotNull.
     */
    val navArgs: ConfirmFaceDataFragmentArgs by navArgs()
    private val sharedViewModel: KioskSharedViewModel by activityViewModels()
    /**
     * Asks for the location permission for this fragment; once granted, the location found is
     * sent to the view model.
     */
    private val gpsUtils = GpsUtils { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initLauncher runs here in onCreate, before getGpsLocation is first called in
        // onViewCreated.
        gpsUtils.initLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return requireContext().createKioskComposeView {
            ConfirmFaceDataScreen(
                viewModel = viewModel,
                captureAgain = { findNavController().navigateUp() },
                updateFaceData = { registerFaceData() },
                cancelClicked = {
                    // During onboarding, going back returns to the previous screen. Otherwise
                    // the face registration is left for the kiosk's home screens.
                    if (navArgs.isOnboardingFlow) {
                        findNavController().navigateUp()
                    } else {
                        findNavController().popBackStackCompact(R.id.kiosk_face_registration_nav_graph, true)
                    }
                },
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the drawer is visible again whenever this screen is no longer in
        // front.
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = true))
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = false))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background refreshes the stored network
        // state.
        viewModel.dispatchEvent(ConfirmFaceDataEvents.UpdateNetworkState(InternetConnection.isInternetAvailable()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatchEvent(ConfirmFaceDataEvents.GetProfileData(navArgs.employeeId, navArgs.imageList.filterNotNull()))
        // Each flow gets its own handler, built from this fragment and a different second
        // argument, 0 or 1.
        observerSharedFlow(viewModel.intent, onLatest = ConfirmFaceDataHandler(this, 0))
        observerSharedFlow(sharedViewModel.intent, onLatest = ConfirmFaceDataHandler(this, 1))
        // Offline, no location is requested, so no UpdateLocation event is sent from here.
        if (InternetConnection.isInternetAvailable(requireContext())) {
            gpsUtils.getGpsLocation({ location, address ->
                viewModel.dispatchEvent(
                    ConfirmFaceDataEvents.UpdateLocation(
                        latitude = location.latitude, longitude = location.longitude, address = address
                    )
                )
            })
        }
    }

    private fun registerFaceData() {
        // If no embeddings are returned, the call yields null and no event is sent, so tapping the
        // button does nothing.
        FaceEmbeddingUtils.getLatestEmbeddingsInFile(requireContext())?.let {
            viewModel.dispatchEvent(
                ConfirmFaceDataEvents.RegisterFace(
                    employeeId = navArgs.employeeId,
                    localPath = navArgs.imageList.filterNotNull(),
                    embeddings = it,
                    addedBy = if (navArgs.isOnboardingFlow) navArgs.employeeId else sharedViewModel.authenticatedEmployeeId
                )
            )
        }
    }
}

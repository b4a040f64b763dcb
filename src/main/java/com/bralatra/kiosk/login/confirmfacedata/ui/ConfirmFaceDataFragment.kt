package com.bralatra.kiosk.login.confirmfacedata.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.bralatra.kiosk.login.confirmfacedata.action.ConfirmFaceDataEvents
import com.bralatra.kiosk.login.confirmfacedata.action.ConfirmFaceDataViewIntent
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.facerecognition.FaceEmbeddingUtils
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmFaceDataFragment : Hilt_ConfirmFaceDataFragment() {

    lateinit var infoDialog: InfoKioskDialog

    private val viewModel: ConfirmFaceDataViewModel by viewModels()
    private val navArgs: ConfirmFaceDataFragmentArgs by navArgs()
    private val sharedViewModel: KioskSharedViewModel by activityViewModels()
    /**
     * Once permission is granted, the location is fetched and sent to the view model. If it is
     * denied, permission is asked for again.
     */
    private val gpsUtils = GpsUtils { isGranted ->
        if (isGranted) {
            gpsUtils.getGpsLocation { latitude, longitude ->
                viewModel.dispatchEvent(
                    ConfirmFaceDataEvents.UpdateLocation(
                        latitude = latitude, longitude = longitude
                    )
                )
            }
        } else {
            gpsUtils.requestGpsPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission launcher is set up here, before the fragment is started, so the callback
        // above can use it later.
        gpsUtils.initLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return requireContext().createKioskComposeView {
            ConfirmFaceDataScreen(
                viewModel = viewModel,
                navArgs = navArgs,
                sharedViewModel = sharedViewModel,
            )
        }
    }

    /**
     * The drawer is reported open whenever this screen leaves the foreground and closed again on
     * resume.
     */
    override fun onPause() {
        super.onPause()
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = true))
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = false))
    }

    override fun onStart() {
        super.onStart()
        // Connectivity is checked again on every start, so returning to the screen refreshes the
        // network state.
        viewModel.dispatchEvent(ConfirmFaceDataEvents.UpdateNetworkState(InternetConnection.isInternetAvailable()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile is requested each time the view is created, with the same employee and
        // images as the navigation arguments.
        viewModel.dispatchEvent(ConfirmFaceDataEvents.GetProfileData(navArgs.employeeId, navArgs.imageList.toList()))
        observerSharedFlow(viewModel.intent) { intent ->
            when (intent) {
                is ConfirmFaceDataViewIntent.RetakeImage -> {
                    // During onboarding, going back returns to the previous screen. Otherwise
                    // retaking starts again from kiosk home.
                    if (navArgs.isOnboardingFlow) {
                        findNavController().navigateUp()
                    } else {
                        findNavController().navigate(
                            ConfirmFaceDataFragmentDirections.actionConfirmFaceDataFragmentToKioskHomeFragment()
                        )
                    }
                }

                is ConfirmFaceDataViewIntent.UnRegisterFaceSuccess -> {
                    findNavController().navigate(
                        ConfirmFaceDataFragmentDirections.actionConfirmFaceDataFragmentToKioskLandingFragment()
                    )
                }

                is ConfirmFaceDataViewIntent.RegisterFaceSuccess -> {
                    // Onboarding ends by closing the whole activity rather than navigating within
                    // it.
                    if (navArgs.isOnboardingFlow) {
                        activity?.finish()
                    } else {
                        findNavController().navigate(
                            ConfirmFaceDataFragmentDirections.actionConfirmFaceDataFragmentToKioskHomeFragment()
                        )
                    }
                }

                is ConfirmFaceDataViewIntent.PerformFaceRegistration -> {
                    registerFaceData()
                }
            }
        }

        observerSharedFlow(sharedViewModel.intent) { intent ->
            when (intent) {
                is KioskSharedIntent.UnRegisterFaceData -> {
                    viewModel.dispatchEvent(
                        ConfirmFaceDataEvents.UnRegisterFace(
                            employeeId = navArgs.employeeId,
                            authenticatedEmployeeId = sharedViewModel.authenticatedEmployeeId
                        )
                    )
                }

                // Registration is started from this screen's own intents, so this shared intent is
                // ignored here.
                KioskSharedIntent.RegisterFaceData -> {}
            }
        }
        // A location lookup is only started when the device is online.
        if (InternetConnection.isInternetAvailable(requireContext())) {
            gpsUtils.getGpsLocation { latitude, longitude ->
                viewModel.dispatchEvent(
                    ConfirmFaceDataEvents.UpdateLocation(
                        latitude = latitude, longitude = longitude
                    )
                )
            }
        }
    }

    private fun registerFaceData() {
        // With no stored embeddings, no registration event is sent and this screen stays as it is.
        FaceEmbeddingUtils.getLatestEmbeddingsInFile(requireContext())?.let {
            // During onboarding, the employee being registered also counts as the authenticated
            // employee. Otherwise the shared kiosk session supplies it.
            viewModel.dispatchEvent(
                ConfirmFaceDataEvents.RegisterFace(
                    employeeId = navArgs.employeeId,
                    imageList = navArgs.imageList.toList(),
                    embeddings = it,
                    authenticatedEmployeeId = if (navArgs.isOnboardingFlow) navArgs.employeeId else sharedViewModel.authenticatedEmployeeId
                )
            )
        }
    }
}

package com.bralatra.kiosk.login

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.ui.TestHiltApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraFrameFeeder

/**
 * Face registration of an employee on the face kiosk: after Start Capture the camera sees her face
 * straight, turned left and turned right; the three poses go to the confirm screen, and Confirm
 * stores them on the kiosk and uploads the images and face data to the HR server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceRegistrationScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var kiosk: LoginStandIn
    private lateinit var host: LoginTestHost

    @Before
    fun openFaceRegistration() {
        kiosk = LoginStandIn()
        kiosk.activate("KIOSK1")
        // The guide was dismissed for good earlier, so it does not open over the camera.
        kiosk.preferences.showFaceGuideDontShowAgain = false
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LoginTestHost.standIn = kiosk
        LoginTestHost.graph = R.navigation.features_kiosk_login_face_registration_nav_graph
        LoginTestHost.start = R.id.face_registration_fragment
        // Employee 103 outside onboarding; the confirm screen later shows this employee's name.
        LoginTestHost.startArgs = bundleOf("employeeId" to 103, "isOnboardingFlow" to false)
        host = Robolectric.buildActivity(LoginTestHost::class.java).setup().get()
    }

    @After
    fun close() = kiosk.close()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun threePosesRegisteredAreConfirmedAndUploaded() {
        val camera = CameraFrameFeeder(kiosk.frameAnalyser)
        waitFor("the start button") { shown("Start Capture") }
        compose.onNodeWithText("Start Capture").performClick()

        // Each pose is shown again and again until the view model marks it captured, so the next
        // pose starts only after the last one is taken; the right turn is not read from the state
        // but from the move to the confirm screen.
        CameraFaces.showUntil(camera, CameraFaces.face(), "the straight pose") {
            registrationState()?.isStraightFaceCaptured() == true
        }
        CameraFaces.showUntil(camera, CameraFaces.turnedFace(toLeft = true), "the left pose") {
            registrationState()?.isLeftFaceCaptured() == true
        }
        CameraFaces.showUntil(camera, CameraFaces.turnedFace(toLeft = false), "the confirm screen") {
            host.navController.currentDestination?.id == R.id.confirm_face_data
        }
        // The confirm screen gets the captured image paths as its imageList argument, one per
        // pose; the same list is later compared with what the kiosk stored.
        val images = host.navController.currentBackStackEntry?.arguments?.getStringArray("imageList")
        assertEquals(3, images?.size)

        waitFor("the employee on the confirm screen") { shown("Lena Fischer") }
        compose.onNodeWithText("Confirm").performClick()
        // Confirm uploads in the background, so the test waits until the server's record of 103
        // has face ids before reading it.
        waitFor("the face data on the server") { kiosk.server.state.employee(103).faceIds.isNotEmpty() }

        val onServer = kiosk.server.state.employee(103)
        assertEquals(3, onServer.faceIds.size)
        // Each face id must end with the key of an upload the server received, which ties the ids
        // to the uploaded images.
        assertTrue(onServer.faceIds.all { id -> kiosk.server.state.uploads.keys.any { id.endsWith(it) } })
        assertEquals(3, onServer.faceEmbeddings.count { it.isNotEmpty() })
        // The DAO call suspends, hence runBlocking; the !! fails the test if the kiosk has no auth
        // row for 103.
        val onKiosk = runBlocking { kiosk.database.authenticationDao().getAuthDetails(103) }!!
        // Kiosk and server must agree on the ids, and the kiosk must keep the same local paths the
        // confirm screen was given.
        assertEquals(onServer.faceIds, onKiosk.faceIds)
        assertEquals(images!!.toList(), onKiosk.localFacePath)
    }

    @Test
    fun aRefusedCameraOffersTheAppsSettingsPage() {
        // Opening the screen asks for the camera first; the test answers that request with a
        // denial through the activity's own callback.
        val request = shadowOf(host).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("the camera pop-up") { shown("Allow Camera Access") }
        compose.onNodeWithText("Settings").performClick()
        // The started intent is read from the application's shadow and must carry the system's
        // app-details settings action.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started?.action)
    }

    /**
     * Finds the FaceRegistrationFragment as the first child of the primary navigation fragment and
     * reads its view model's current state; it is null until the fragment is there, which the
     * waits above treat as not yet captured.
     */
    private fun registrationState() =
        (host.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
            as? com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment)?.viewModel?.uiState?.value
}

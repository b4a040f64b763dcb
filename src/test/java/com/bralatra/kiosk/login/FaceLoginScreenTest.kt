package com.bralatra.kiosk.login

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.ui.TestHiltApplication
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Clock-in by face on the face kiosk (activated, with the employees, capture schemes and shifts
 * its workers load, and Lena Fischer's face registered): camera frames go through the kiosk's
 * analyser to the face login screen; her face is recognised and clocks her in, another face is
 * not recognised and, after its retries, the screen offers the login code instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceLoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var kiosk: LoginStandIn
    private lateinit var camera: CameraFrameFeeder

    @Before
    fun openFaceLogin() {
        kiosk = LoginStandIn()
        kiosk.activate("KIOSK1")
        kiosk.registerFace(103, CameraFaces.face())
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LoginTestHost.standIn = kiosk
        LoginTestHost.graph = R.navigation.features_kiosk_login_face_auth_nav_graph
        LoginTestHost.start = R.id.face_login_fragment
        LoginTestHost.startArgs = null
        Robolectric.buildActivity(LoginTestHost::class.java).setup()
        camera = CameraFrameFeeder(kiosk.frameAnalyser)
    }

    @After
    fun close() = kiosk.close()

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aRegisteredFaceIsRecognisedAndClockedIn() {
        CameraFaces.showUntil(camera, CameraFaces.face(6f, -6f), "the clock-in") { kiosk.clockIns().isNotEmpty() }
        assertEquals(listOf(103 to 0), kiosk.clockIns())
        waitFor("the welcome") { shown("Lena Fischer") }
    }

    @Test
    fun anUnknownFaceIsNotRecognised() {
        CameraFaces.showUntil(camera, CameraFaces.otherFace(), "the login-code option") { shown("Use Login Code") }
        assertEquals(emptyList<Pair<Int, Int>>(), kiosk.clockIns())
    }
}

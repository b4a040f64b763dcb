package com.bralatra.kiosk.login

import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.DeviceTestRunner
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.application.BaseApplication
import com.bralatra.kiosk.home.Kiosk
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraFrameFeeder

/**
 * Clock-in by face on the face kiosk: the admin registers Lena Fischer's face through the app
 * (People, her details, Add Facial Data, the three poses, Confirm) and exits to the face login,
 * where the same camera's frames go through the kiosk's analyser; her face is recognised and clocks
 * her in, another face is not recognised and, after its retries, the screen offers the login code.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceLoginScreenTest {
    @get:Rule
    val host = AppHost()

    private val camera by lazy { CameraFrameFeeder(Kiosk.component.frameAnalyserProvider.get()) { host.top } }

    private fun shown(text: String) = Kiosk.texts(host).any { it.contains(text) }

    @Test
    fun aFaceRegisteredThroughTheAppIsRecognisedAndClockedInAndAnotherIsNot() {
        Kiosk.open(host)
        Kiosk.authenticate(host, 101)
        listOf("People", "Lena Fischer", "Add Facial Data", "Get Started", "Start Capture").forEach { Kiosk.tap(host, it) }
        CameraFaces.showUntil(camera, CameraFaces.face(), "the straight pose") { Kiosk.registration(host.top as HomeActivity)?.isStraightFaceCaptured() == true }
        CameraFaces.showUntil(camera, CameraFaces.turnedFace(toLeft = true), "the left pose") { Kiosk.registration(host.top as HomeActivity)?.isLeftFaceCaptured() == true }
        CameraFaces.showUntil(camera, CameraFaces.turnedFace(toLeft = false), "the confirm screen") { shown("Confirm Face Data") }
        Kiosk.tap(host, "Confirm")
        waitFor("her face data stored") { shown("Update Facial Data") }
        Kiosk.tap(host, "Exit")

        CameraFaces.showUntil(camera, CameraFaces.face(), "the welcome") { shown("Welcome, Lena Fischer") }
        assertTrue(shown("Clocked in at"))
        waitFor("the welcome to close") { !shown("Welcome") }
        CameraFaces.showUntil(camera, CameraFaces.otherFace(), "the login-code option") { shown("Use Login Code") }
    }
}

package com.bralatra.kiosk.home

import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.DeviceTestRunner
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.StandIns
import com.bralatra.kiosk.application.BaseApplication
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import com.bralatra.kiosk.login.CameraFaces
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraFrameFeeder

/** Home's add-face reminder, the end of the activator's onboarding when they set up their face later. */
@RunWith(DeviceTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class FaceReminderTest {
    @get:Rule
    val host = AppHost()

    private val home: HomeActivity get() = host.top as HomeActivity

    /**
     * The admin activates the face kiosk and sets up their face later; on Home's reminder they add
     * it after all: the three poses are uploaded and their own login code shows.
     */
    @Test
    fun theActivatorAddsTheirFaceFromHomesReminderAndIsShownTheirLoginCode() {
        host.launchApp()
        host.settle(3000)
        for (step in listOf("Login", "Continue")) Kiosk.tap(host, step)
        host.type("KIOSK1")
        host.settle(3000)
        for (step in listOf("Set Up Later", "Got it")) Kiosk.tap(host, step)
        // Location was allowed at the activation, so Home asks for no more (no background location).
        assertFalse(host.visibleTexts().toString(), "Continue" in host.visibleTexts())
        for (step in listOf("Add Face", "Get Started", "Start Capture")) Kiosk.tap(host, step)

        val camera = CameraFrameFeeder(Kiosk.component.frameAnalyserProvider.get())
        CameraFaces.showUntil(camera, CameraFaces.face(), "the straight pose") { Kiosk.registration(home)?.isStraightFaceCaptured() == true }
        CameraFaces.showUntil(camera, CameraFaces.turnedFace(toLeft = true), "the left pose") { Kiosk.registration(home)?.isLeftFaceCaptured() == true }
        CameraFaces.showUntil(camera, CameraFaces.turnedFace(toLeft = false), "the confirm screen") { "Confirm Face Data" in host.visibleTexts() }
        Kiosk.tap(host, "Confirm")
        host.settle(3000)

        assertEquals(3, StandIns.server.state.employee(101).faceIds.size)
        assertTrue(StandIns.server.state.employee(101).faceIds.all { id -> StandIns.server.state.uploads.keys.any { id.endsWith(it) } })
        assertEquals(com.bralatra.kiosk.login.R.id.login_code_fragment, Kiosk.destination(home))
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("Login Code", "482913")))
    }
}

package com.bralatra.kiosk.login

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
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
 * Clock-in by login code on the login-code kiosk (activated, with the employees, capture schemes
 * and shifts its workers load): the code typed into the screen's boxes is looked up on the kiosk;
 * a known code clocks its employee in (after the selfie her capture scheme asks for), an unknown
 * one shows the error line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CodeLoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var kiosk: LoginStandIn
    private lateinit var host: LoginTestHost

    @Before
    fun openCodeLogin() {
        kiosk = LoginStandIn()
        kiosk.activate("KIOSK2")
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LoginTestHost.standIn = kiosk
        LoginTestHost.graph = R.navigation.features_kiosk_login_code_auth_nav_graph
        LoginTestHost.start = R.id.code_login_fragment
        LoginTestHost.startArgs = null
        host = Robolectric.buildActivity(LoginTestHost::class.java).setup().get()
    }

    @After
    fun close() = kiosk.close()

    private fun typeCode(code: String) {
        code.forEachIndexed { index, c ->
            compose.onAllNodes(hasSetTextAction())[index].performTextInput(c.toString())
        }
    }

    private fun waitForText(text: String) = waitFor("\"$text\"") {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aKnownCodeClocksItsEmployeeIn() {
        // Lena Fischer's capture scheme asks for a selfie with the clock-in: the selfie screen
        // opens, and the face it sees is taken with her clock-in.
        typeCode("246802")
        waitFor("the selfie screen") { host.navController.currentDestination?.id == R.id.employeeCodeSelfieLoginFragment }
        assertEquals(emptyList<Pair<Int, Int>>(), kiosk.clockIns())
        CameraFaces.showUntil(CameraFrameFeeder(kiosk.frameAnalyser), CameraFaces.face(), "the clock-in") {
            kiosk.clockIns().isNotEmpty()
        }
        assertEquals(listOf(103 to 0), kiosk.clockIns())
        waitForText("Lena Fischer")
    }

    @Test
    fun anUnknownCodeShowsTheError() {
        typeCode("000000")
        waitForText("Wrong code. Please try again.")
        assertEquals(emptyList<Pair<Int, Int>>(), kiosk.clockIns())
    }
}

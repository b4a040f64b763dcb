package com.bralatra.kiosk.hr

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.application.BaseApplication
import com.bralatra.kiosk.home.Kiosk
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An employee's details: who they are, and the action that registers their face. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class EmployeeDetailsTest {
    @get:Rule
    val host = AppHost()

    @get:Rule
    val compose = createEmptyComposeRule().also { Kiosk.compose = it }

    @Test
    fun detailsShowTheEmployeeAndOpenFaceRegistration() {
        Kiosk.open(host)
        Kiosk.authenticate(host, 101)
        Kiosk.tap(host, "People")
        Kiosk.tap(host, "Lena Fischer")
        assertEquals(com.bralatra.kiosk.hr.R.id.employee_details_fragment, Kiosk.destination(host.top as HomeActivity))
        val texts = Kiosk.texts(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("Lena Fischer", "Picker", "ID: SI-103")))
        // The admin may add faces and see login codes; Lena reports to Daniel, not to the admin.
        assertTrue(texts.toString(), texts.containsAll(listOf("Add Facial Data", "Show Login Code")))

        // Face registration for Lena opens (its guide dialog shows above it the first time).
        Kiosk.tap(host, "Add Facial Data")
        val shown = (host.top as HomeActivity).navController!!.currentBackStack.value
        val registration = shown.last { it.destination.id == com.bralatra.kiosk.login.R.id.face_registration_fragment }
        assertEquals(103, registration.arguments?.getInt("employeeId"))
    }
}

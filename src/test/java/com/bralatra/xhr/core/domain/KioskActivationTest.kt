package com.bralatra.xhr.core.domain

import com.bralatra.xhr.core.common.models.DeviceDetailsModel
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepositoryImpl
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskActivationUseCase
import com.bralatra.xhr.core.domain.login.logincode.EmployeeLoginCodeClockIn
import com.bralatra.xhr.core.domain.login.logincode.GetLoginCodeUseCase
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Activation with the admin's token, then the kiosk's own calls with the key it got. */
@RunWith(RobolectricTestRunner::class)
class KioskActivationTest {
    private val hr = HrStandIn()
    private val repository = KioskLoginRepositoryImpl(hr.api(), hr.api(), hr.preferences, hr.database.authenticationDao())
    private val activate = KioskActivationUseCase(repository)
    private val device = DeviceDetailsModel(deviceModel = "Robolectric", osVersion = "35", manufacturer = "JVM", appVersion = "1.0")

    @After
    fun close() = hr.close()

    @Test
    fun aWrongKeyIsRefusedAndTheRightOneActivatesTheKiosk() = runBlocking {
        // A refused key comes back as a Failure carrying the server's message, and neither the
        // activated flag nor the kiosk key is set.
        val refused = activate("ZZZ999", LocationDetailsModel(), device)
        assertEquals("Invalid activation key", (refused as Resource.Failure).message)
        assertFalse(hr.preferences.isKioskActivated)
        assertEquals("", hr.preferences.kioskApiKey)

        // "KIOSK1" activates the kiosk; the settings call that follows is made with the key this
        // activation stored.
        assertEquals(Resource.Success(true), activate("KIOSK1", LocationDetailsModel(), device))
        assertTrue(hr.preferences.isKioskActivated)
        val settings = SharedRepositoryImpl(hr.context, hr.api(), hr.database, hr.preferences).getKioskDeviceSettings(true)
        assertEquals("kiosk-0001", (settings as Resource.Success).value?.kioskInstallationId)
    }

    @Test
    fun aLoginCodeIsFetchedOnceAndFindsItsEmployee() = runBlocking {
        activate("KIOSK1", LocationDetailsModel(), device)
        // Employee 103's code; the cast fails the test if the call did not succeed.
        val code = (GetLoginCodeUseCase(repository)(103) as Resource.Success).value
        assertEquals("246802", code)
        assertEquals(Resource.Success(103), EmployeeLoginCodeClockIn(repository)(code).first())
        assertTrue(EmployeeLoginCodeClockIn(repository)("000000").first() is Resource.Failure)
        // Stored on the kiosk: with the server gone the code is still there.
        hr.server.stop()
        // With the server stopped, the same code still comes back, so it is read from what the
        // first fetch stored on the kiosk.
        assertEquals(Resource.Success(code), GetLoginCodeUseCase(repository)(103))
    }
}

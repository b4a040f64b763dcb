package com.bralatra.xhr.core.domain

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl
import com.bralatra.xhr.core.domain.login.facelogin.FaceLoginUseCase
import com.bralatra.xhr.core.domain.login.facelogin.FaceMatchingComputations
import com.bralatra.xhr.core.domain.login.faceregister.FaceRegistrationUseCase
import com.bralatra.xhr.core.model.login.domain.FaceMatchingResult
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Faces registered on the kiosk (the database), then matched the way a face login matches them. */
@RunWith(RobolectricTestRunner::class)
class FaceMatchingTest {
    private val hr = HrStandIn()
    private val repository = KioskLoginRepositoryImpl(hr.api(), hr.api(), hr.preferences, hr.database.authenticationDao())
    /**
     * Matching is computed on Dispatchers.Default over the faces the repository holds.
     */
    private val faceLogin = FaceLoginUseCase(FaceMatchingComputations(repository, Dispatchers.Default))

    @After
    fun close() = hr.close()

    /**
     * A 128-value vector per person; different person numbers shift the sine's phase, so their
     * vectors differ.
     */
    private fun face(person: Int) = List(128) { i -> sin(person * 31.0 + i).toFloat() }

    /**
     * Three image paths with the same vector three times; first() waits for the registration
     * flow's first emission before the test goes on.
     */
    private fun register(employeeId: Int, face: List<Float>) = runBlocking {
        FaceRegistrationUseCase(repository, Dispatchers.IO)(
            employeeId, List(3) { "/faces/$employeeId/$it.jpeg" }, List(3) { face }, "model"
        ).first()
    }

    private fun login(subject: List<Float>, threshold: Float) = runBlocking {
        // single() fails the test unless the flow emits exactly one result.
        faceLogin(subject, threshold, isStraightFace = true, isLeftFace = false).toList().single()
    }

    @Test
    fun aRegisteredFaceMatchesItsEmployeeAndAnotherFaceMatchesNobody() {
        register(101, face(1))
        register(102, face(2))
        // Every one of the 128 values moves by 0.01, which in Euclidean terms is sqrt(128 ×
        // 0.0001) ≈ 0.11 away, well inside threshold 1.0.
        val sameFaceAgain = face(1).map { it + 0.01f }
        assertEquals(FaceMatchingResult.FaceMatched(101), login(sameFaceAgain, 1.0f))
        // A collector that stops after the first result keeps that result.
        assertEquals(FaceMatchingResult.FaceMatched(101), runBlocking { faceLogin(sameFaceAgain, 1.0f, isStraightFace = true, isLeftFace = false).first() })
        assertEquals(FaceMatchingResult.FaceMatched(102), login(face(2).map { it - 0.01f }, 1.0f))
        // A third person's vector is beyond threshold 1.0 from both registered faces.
        assertEquals(FaceMatchingResult.NoMatchFound, login(face(3), 1.0f))
    }

    @Test
    fun aFaceMatchesOnlyWithinTheThreshold() {
        register(103, face(1))
        // Only the first value moves by 0.5, so the distance is exactly 0.5: inside 0.6, outside
        // 0.4, which makes the threshold an upper bound on distance.
        val atDistanceHalf = face(1).mapIndexed { i, v -> if (i == 0) v + 0.5f else v }
        assertEquals(FaceMatchingResult.FaceMatched(103), login(atDistanceHalf, 0.6f))
        assertEquals(FaceMatchingResult.NoMatchFound, login(atDistanceHalf, 0.4f))
    }
}

/*
 * Drives the kiosk app through AppHost as admin 101 into the People screen and checks which names
 * the list shows as the face filters and the search text change. After each tap or typed text, the
 * test reads the screen's texts again and keeps only the four known names, so labels and buttons
 * don't count.
 */
package com.bralatra.kiosk.hr

import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.application.BaseApplication
import com.bralatra.kiosk.home.Kiosk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The people directory: the face filters and the search text narrow the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class DirectorySearchTest {
    @get:Rule
    val host = AppHost()

    private val everyone = listOf("Amira Haddad", "Daniel Okafor", "Lena Fischer", "Omar Saleh")

    /**
     * Keeps the order in which the screen shows the names, so each assertion also checks the
     * list's order.
     */
    private fun listed(): List<String> = Kiosk.texts(host).filter { it in everyone }

    @Test
    fun theFaceFiltersAndTheSearchNarrowTheList() {
        // Daniel's face was registered at another kiosk.
        Kiosk.open(host) { Kiosk.registerFaceOnServer(102) }
        Kiosk.authenticate(host, 101)
        Kiosk.tap(host, "People")
        assertEquals(everyone, listed())

        Kiosk.tap(host, "Face added")
        assertEquals(listOf("Daniel Okafor"), listed())
        Kiosk.tap(host, "Face added")
        Kiosk.tap(host, "Face not added")
        assertEquals(listOf("Amira Haddad", "Lena Fischer", "Omar Saleh"), listed())

        Kiosk.layout(host)
        host.type("Lena")
        // Waits for the typed search to reach the list before it is read.
        host.settle()
        assertEquals(listOf("Lena Fischer"), listed())

        // Nobody both matches and has a face.
        Kiosk.tap(host, "Face not added")
        // Face not added is off and Face added is on, so the search for Lena now leaves nobody and
        // the empty-state text appears.
        Kiosk.tap(host, "Face added")
        assertEquals(emptyList<String>(), listed())
        assertTrue(Kiosk.texts(host).contains("No results found"))
    }
}

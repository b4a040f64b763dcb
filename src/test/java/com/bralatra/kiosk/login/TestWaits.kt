package com.bralatra.kiosk.login

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Waits until [condition] holds, letting the main looper run its due work and Robolectric's clock
 * move on by 50 ms at a time (so delayed work, such as a view model's pauses, runs) while the
 * stand-in server and background dispatchers answer in real time.
 */
fun waitFor(what: String, timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

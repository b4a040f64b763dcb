package com.bralatra.kiosk

import com.bralatra.kiosk.application.BaseApplication
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start: the app under Robolectric, the way its host loads it (the manifest's
 * application, content providers and MAIN/LAUNCHER activity, on a landscape kiosk tablet; see
 * [DeviceTestRunner]), with the HR and sign-in stand-ins running in this JVM (see [StandIns]). It
 * replays the user actions given in the system property `start.actions`, `;`-separated:
 *
 * - `tap:TEXT` taps what shows TEXT (exact match first, then a part of it; Compose or views)
 * - `tap:X,Y` touches the screen at pixel X,Y (as in target/start-N.png)
 * - `type:TEXT` touches the first empty text field (else the focused one), then types TEXT
 * - `back` presses back
 * - `network:off` / `network:on`: the device loses or regains its connection
 * - `relaunch` closes the app's task and opens the app again from the launcher
 * - `camera:FILE[:SECONDS]` shows the image FILE to the camera for SECONDS (3 unless given);
 *   FILE is relative to the project or to src/test/resources
 * - `wait:SECONDS` lets the app run
 *
 * After the launch and after each action it prints the activity on top and the texts that show
 * (TextViews and Compose text, dialogs included) and writes target/start-N.png. The device stands
 * at `-Dstart.location=LAT,LNG` (else the host's test point).
 *
 * Not part of the normal test run (Surefire picks only *Test classes):
 * `mvn -B -o test -Dtest=Start -Dstart.actions="tap:Login;wait:2"`.
 */
@RunWith(DeviceTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class Start {
    @get:Rule
    val host = AppHost().apply {
        startsServices = true
        System.getProperty("start.location")?.split(',')?.map { it.trim().toDouble() }?.let { position = it[0] to it[1] }
    }

    @Test
    fun start() {
        host.launchApp()
        show(0, "launch")
        val actions = System.getProperty("start.actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        actions.forEachIndexed { i, action ->
            perform(action)
            show(i + 1, action)
        }
    }

    private fun perform(action: String) {
        val kind = action.substringBefore(':').trim().lowercase()
        val arg = action.substringAfter(':', "")
        when (kind) {
            "tap" -> arg.split(',').mapNotNull { it.trim().toIntOrNull() }.takeIf { it.size == 2 && ',' in arg }
                ?.let { (x, y) -> host.tap(x, y) } ?: host.tap(arg)
            "network" -> host.setOnline(arg.trim() == "on")
            "relaunch" -> host.relaunch()
            "type" -> host.type(arg)
            "back" -> host.back()
            "wait" -> host.settle(((arg.toDoubleOrNull() ?: 1.0) * 1000).toLong())
            "camera" -> {
                if (arg == "none") {
                    host.showToCamera(null)
                } else {
                    val seconds = arg.substringAfterLast(':', "").toDoubleOrNull()
                    val name = if (seconds != null) arg.substringBeforeLast(':') else arg
                    host.showToCamera(listOf(File(name), File("src/test/resources", name)).firstOrNull { it.isFile }
                        ?: error("no image $name"))
                    host.settle(((seconds ?: 3.0) * 1000).toLong())
                    host.showToCamera(null)
                }
            }
            else -> error("unknown action \"$action\" (tap:TEXT, tap:X,Y, type:TEXT, back, network:off|on, relaunch, camera:FILE[:SECONDS], wait:SECONDS)")
        }
        host.settle()
    }

    private fun show(n: Int, what: String) {
        val top = host.top
        val decor = top?.window?.decorView
        println("== $n $what: ${top?.javaClass?.simpleName ?: "no activity"}" + (decor?.let { " (${it.width}x${it.height})" } ?: ""))
        host.visibleTexts().forEach { println("  $it") }
        if (System.getProperty("start.semantics") != null) host.dumpSemantics()
        host.screenshot(File("target", "start-$n.png"))?.let { println("  screenshot: ${it.path}") }
    }
}

/** A landscape kiosk tablet. */
const val KIOSK_SCREEN = "w1280dp-h800dp-land-mdpi"

package com.bralatra.kiosk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.bralatra.kiosk.application.ApplicationComponent
import com.bralatra.kiosk.application.BaseApplication
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.camera.CameraFrameFeeder

/**
 * Plays the part of the device around the app under Robolectric, which by itself launches nothing
 * an activity starts: the activity manager (it launches the manifest's launcher activity, then
 * every activity the app starts, brings a singleTask or CLEAR_TOP target back with onNewIntent,
 * finishes what finishes and hands results back to the activity that asked), a browser engine for
 * WebViews (it loads the page a WebView was given from the stand-in server and hands redirects to
 * the WebView's client, as the engine does), the camera (frames from an image file, through
 * stubs.camera.CameraFrameFeeder into the app's frame analyser), and the user (tap a text, type,
 * back). As a rule it starts the stand-ins before the test and forgets WorkManager after it.
 */
class AppHost(private val log: (String) -> Unit = ::println) : ExternalResource() {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    private class Entry(
        val controller: ActivityController<out Activity>,
        val requester: Activity?,
        val requestIntent: Intent?,
        val requestCode: Int,
    ) {
        val activity: Activity get() = controller.get()
        var destroyed = false
    }

    private val stack = mutableListOf<Entry>()
    private val browsed = HashMap<WebView, String>()
    private var cameraImage: Bitmap? = null
    private var camera: CameraFrameFeeder? = null

    override fun before() {
        // The app runs in its package's process, as on a device. Robolectric's parse leaves the
        // context's ApplicationInfo without the process name once the manifest's application has
        // meta-data of its own (its package manager keeps a separate copy then, which has it), and
        // WorkManager would take the app for a secondary process and run no work.
        if (app.applicationInfo.processName == null) {
            app.applicationInfo.processName = app.packageManager.getApplicationInfo(app.packageName, 0).processName
        }
        StandIns.start()
        // The device keeps its date, time and time zone automatic, as a kiosk must.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        // It is online: its active network is a Wi-Fi that reaches the internet.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private val connectivity: ConnectivityManager get() = app.getSystemService(ConnectivityManager::class.java)
    private val toldOnline = HashSet<ConnectivityManager.NetworkCallback>()

    /** As the system does, a network callback registered while a network is up hears of it at once. */
    private fun network(): Boolean {
        val network = connectivity.activeNetwork ?: return false
        val fresh = shadowOf(connectivity).networkCallbacks.filter { toldOnline.add(it) }
        fresh.forEach { it.onAvailable(network) }
        return fresh.isNotEmpty()
    }

    override fun after() {
        // Every activity is taken down, so no window and no Compose recomposer outlives the test.
        stack.reversed().filterNot { it.destroyed }.forEach {
            runCatching { it.controller.pause() }
            runCatching { it.controller.stop() }
            runCatching { it.controller.destroy() }
            it.destroyed = true
        }
        shadowOf(Looper.getMainLooper()).idle()
        StandIns.forgetWorkManager()
    }

    /** The activity on top, the one the user sees. */
    val top: Activity? get() = stack.lastOrNull { !it.destroyed }?.activity

    // ------------------------------------------------------------------------ the activity manager

    /** Launches the manifest's MAIN/LAUNCHER activity, as the launcher does. */
    fun launchApp(): Activity {
        // Frames come with the display's clock (16 ms), not all at once whenever the looper idles:
        // an endless animation (a shimmer, the face guide) would otherwise never let it idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        start(intent, null, -1)
        settle()
        return top ?: error("the launcher activity did not stay")
    }

    private fun start(intent: Intent, requester: Activity?, requestCode: Int) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS && requester != null) {
            // The system's permission dialog: the kiosk's user allows what the app asks for.
            val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
            shadowOf(app).grantPermissions(*names)
            log("  (host) the user allows ${names.joinToString { it.substringAfterLast('.') }}")
            val result = Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(EXTRA_PERMISSION_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
            shadowOf(requester).receiveResult(intent, Activity.RESULT_OK, result)
            return
        }
        val info: ActivityInfo? = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        val name = info?.name ?: intent.component?.className
        if (name == null) {
            log("  (host) no activity handles $intent")
            return
        }
        val existing = stack.lastOrNull { !it.destroyed && !it.activity.isFinishing && it.activity.javaClass.name == name }
        val reuse = existing != null && (
            info?.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
                info?.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
                intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
                (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 && existing === stack.last { !it.destroyed }))
        if (existing != null && reuse) {
            log("  (host) back to ${name.substringAfterLast('.')} with a new intent")
            stack.filter { stack.indexOf(it) > stack.indexOf(existing) && !it.destroyed }.reversed().forEach { finish(it) }
            existing.controller.pause().newIntent(intent).resume()
            return
        }
        log("  (host) start ${name.substringAfterLast('.')}${if (requestCode >= 0) " for a result" else ""}")
        val below = stack.lastOrNull { !it.destroyed }
        below?.let { runCatching { it.controller.pause() } }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        val entry = Entry(Robolectric.buildActivity(cls, intent), requester, intent, requestCode)
        stack += entry
        entry.controller.setup()
        below?.let { runCatching { it.controller.stop() } }
    }

    private fun finish(entry: Entry) {
        val wasTop = entry === stack.lastOrNull { !it.destroyed }
        runCatching { entry.controller.pause() }
        runCatching { entry.controller.stop() }
        runCatching { entry.controller.destroy() }
        entry.destroyed = true
        val requester = entry.requester
        if (entry.requestCode >= 0 && requester != null && !requester.isDestroyed) {
            val shadow = shadowOf(entry.activity)
            log("  (host) result ${shadow.resultCode} from ${entry.activity.javaClass.simpleName}")
            shadowOf(requester).receiveResult(entry.requestIntent, shadow.resultCode, shadow.resultIntent)
        }
        if (wasTop) {
            stack.lastOrNull { !it.destroyed }?.let { below ->
                runCatching { below.controller.restart() }
                runCatching { below.controller.start().resume() }
            }
        }
    }

    /** One step of the system: a pending activity start or a finished activity. False when idle. */
    private fun step(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val any = stack.lastOrNull { !it.destroyed }?.activity ?: return false
        val started = shadowOf(any).nextStartedActivityForResult
        if (started != null) {
            shadowOf(app).nextStartedActivity
            start(started.intent, stack.lastOrNull { !it.destroyed }?.activity, started.requestCode)
            return true
        }
        val done = stack.firstOrNull { !it.destroyed && it.activity.isFinishing }
        if (done != null) {
            finish(done)
            return true
        }
        return network() || browse()
    }

    /**
     * Lets the app run for [millis] of its clock and of real time, in small slices: the main
     * looper runs what is due, background threads (network, database) get real time, and the host
     * does what the system would (activity starts, finishes, web pages, camera frames).
     */
    fun settle(millis: Long = 1500) {
        val slice = 50L
        var left = millis
        while (left > 0) {
            while (step()) Unit
            cameraImage?.let { image -> camera?.show(image) }
            ShadowLooper.idleMainLooper(slice, TimeUnit.MILLISECONDS)
            Thread.sleep(slice)
            left -= slice
        }
        while (step()) Unit
    }

    // ------------------------------------------------------------------------ the browser engine

    private fun browse(): Boolean {
        val activity = top ?: return false
        for (web in views(activity.window.decorView).filterIsInstance<WebView>()) {
            val url = shadowOf(web).lastLoadedUrl ?: continue
            if (browsed[web] == url) continue
            browsed[web] = url
            load(web, url)
            return true
        }
        return false
    }

    private fun load(web: WebView, first: String) {
        val client = web.webViewClient
        var url = first
        client.onPageStarted(web, url, null)
        repeat(10) {
            val answer = runCatching {
                (URL(url).openConnection() as HttpURLConnection).run {
                    instanceFollowRedirects = false
                    responseCode to getHeaderField("Location")
                }
            }.getOrElse {
                log("  (browser) cannot load $url: $it")
                return
            }
            val (code, location) = answer
            log("  (browser) GET ${url.substringBefore('?')} -> $code")
            if (code !in 300..399 || location == null) {
                client.onPageFinished(web, url)
                return
            }
            val next = URL(URL(url), location).toString()
            val request = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(next)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders(): Map<String, String> = emptyMap()
            }
            if (client.shouldOverrideUrlLoading(web, request)) {
                log("  (browser) the page's client took ${next.substringBefore('#').substringBefore('?')}")
                return
            }
            url = next
        }
    }

    // ------------------------------------------------------------------------ the user

    fun tap(text: String) {
        val activity = top ?: error("no activity")
        for (root in roots(activity)) {
            val node = composeNodes(root).let { nodes ->
                nodes.firstOrNull { n -> texts(n, false).any { it.equals(text, true) } && clickable(n) != null }
                    ?: nodes.firstOrNull { n -> texts(n, false).any { it.contains(text, true) } && clickable(n) != null }
            }
            if (node != null) {
                clickable(node)!!.config[SemanticsActions.OnClick].action?.invoke()
                return
            }
            val view = views(root).filter { it.isShown }.let { views ->
                views.firstOrNull { viewText(it)?.equals(text, true) == true }
                    ?: views.firstOrNull { viewText(it)?.contains(text, true) == true }
            }
            if (view != null) {
                var target: View? = view
                while (target != null && !target.isClickable) target = target.parent as? View
                (target ?: view).performClick()
                return
            }
        }
        error("nothing to tap shows \"$text\"")
    }

    fun type(text: String) {
        val activity = top ?: error("no activity")
        val edit = (activity.currentFocus as? EditText)
            ?: roots(activity).flatMap { views(it) }.filterIsInstance<EditText>().firstOrNull { it.isShown }
        val fields = roots(activity).flatMap { composeNodes(it) }.filter { SemanticsActions.SetText in it.config }
        if (fields.isEmpty() && edit != null) {
            edit.requestFocus()
            edit.append(text)
            return
        }
        for (c in text) {
            val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                ?: roots(activity).flatMap { composeNodes(it) }
                    .filter { SemanticsActions.SetText in it.config }
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                ?: fields.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }
                ?: fields.firstOrNull()
                ?: error("no text field to type into")
            if (field.config.getOrNull(SemanticsProperties.Focused) != true) {
                field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            }
            val insert = field.config.getOrNull(SemanticsActions.InsertTextAtCursor)?.action
            if (insert != null) {
                insert(AnnotatedString(c.toString()))
            } else {
                val now = field.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
                field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(now + c))
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        }
    }

    fun back() {
        val activity = top ?: error("no activity")
        @Suppress("DEPRECATION")
        activity.onBackPressed()
    }

    /** Shows [image] to the camera: a frame to the app's frame analyser every slice of the next settles. */
    fun showToCamera(image: File?) {
        if (image == null) {
            cameraImage = null
            return
        }
        val bitmap = BitmapFactory.decodeFile(image.path) ?: error("cannot read the image $image")
        val component = (app as BaseApplication).generatedComponent() as ApplicationComponent
        camera = camera ?: CameraFrameFeeder(component.frameAnalyserProvider.get())
        cameraImage = bitmap
    }

    // ------------------------------------------------------------------------ the screen

    /** The windows of [activity] that show: its own, then dialogs and pop-ups above it. */
    fun roots(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val all = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        val decor = activity.window.decorView
        return listOf(decor) + all.filter { it !== decor && it.isShown && it.context.let { c -> c === activity || unwrap(c) === activity } }
    }

    private fun unwrap(context: android.content.Context): android.content.Context? {
        var c: android.content.Context? = context
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
        return c
    }

    /** The texts that show, window by window: TextViews of the view tree and Compose text. */
    fun visibleTexts(): List<String> {
        val activity = top ?: return emptyList()
        return roots(activity).flatMap { texts(it) }
    }

    /** Every Compose semantics node of the top activity, unmerged, for finding out what a screen offers. */
    fun dumpSemantics() {
        val activity = top ?: return
        for (root in roots(activity)) for (v in views(root).filterIsInstance<ViewRootForTest>()) {
            fun walk(n: SemanticsNode, depth: Int) {
                println("  ".repeat(depth + 1) + "#${n.id} ${n.boundsInRoot} ${n.config}")
                n.children.forEach { walk(it, depth + 1) }
            }
            walk(v.semanticsOwner.unmergedRootSemanticsNode, 0)
        }
    }

    fun screenshot(file: File): File? = runCatching {
        val activity = top ?: return null
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (root in roots(activity).drop(1)) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.drawColor(Color.argb(96, 0, 0, 0))
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }.getOrElse {
        log("  (no screenshot: $it)")
        null
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun viewText(v: View): String? = (v as? TextView)?.text?.toString() ?: v.contentDescription?.toString()

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewRootForTest -> texts(v.semanticsOwner.rootSemanticsNode, true) +
            (v as ViewGroup).let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(n: SemanticsNode, deep: Boolean): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }))
            .filter { it.isNotBlank() } + if (deep) n.children.flatMap { texts(it, true) } else emptyList()

    private fun composeNodes(root: View): List<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun clickable(n: SemanticsNode): SemanticsNode? {
        var node: SemanticsNode? = n
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        return node
    }
}

/** PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, hidden in the SDK. */
private const val EXTRA_PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

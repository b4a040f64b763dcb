package com.bralatra.kiosk

import android.app.Activity
import android.app.Application
import android.app.LocaleManager
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.camera.CameraFrameFeeder

/**
 * Plays the part of the device around the app under Robolectric, which by itself launches nothing
 * an activity starts: the activity manager (it launches the manifest's launcher activity, then
 * every activity the app starts, brings a singleTask or CLEAR_TOP target back with onNewIntent,
 * finishes what finishes and hands results back to the activity that asked), a browser engine for
 * WebViews (it loads the page a WebView was given from the stand-in server and hands redirects to
 * the WebView's client, as the engine does), the camera (frames from an image file, through
 * stubs.camera.CameraFrameFeeder into the app's frame analyser), the network (on or off), GPS
 * (the device stands at [position]), the system's language setting for the app, the speech engine
 * (what the app says is logged), and the user (tap a text or a point, type, back, reopen the app).
 * As a rule it starts the stand-ins before the test and forgets WorkManager after it.
 */
class AppHost(private val log: (String) -> Unit = ::println) : ExternalResource() {
    /** Where the device stands, latitude and longitude, as GPS gives it (set before the test starts). */
    var position = 25.2048 to 55.2708

    /**
     * Whether the host also runs the services the app starts, as the system does (creates each,
     * gives it its start, destroys it once it stops itself). Off unless asked for: tests run the
     * services they expect themselves.
     */
    var startsServices = false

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
        online = connectivity.activeNetworkInfo to capabilities
        // GPS is on and has a fix where the device stands.
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = position.first
            longitude = position.second
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    private val connectivity: ConnectivityManager get() = app.getSystemService(ConnectivityManager::class.java)
    private val toldOnline = HashSet<ConnectivityManager.NetworkCallback>()
    private var online: Pair<NetworkInfo?, NetworkCapabilities>? = null

    /** As the system does, a network callback registered while a network is up hears of it at once. */
    private fun network(): Boolean {
        val network = connectivity.activeNetwork ?: return false
        val fresh = shadowOf(connectivity).networkCallbacks.filter { toldOnline.add(it) }
        fresh.forEach {
            it.onAvailable(network)
            connectivity.getNetworkCapabilities(network)?.let { c -> it.onCapabilitiesChanged(network, c) }
        }
        return fresh.isNotEmpty()
    }

    /**
     * The device loses its connection (its active network goes, and every network callback hears
     * that it is lost) or regains it (every callback hears of the network again).
     */
    fun setOnline(on: Boolean) {
        val (info, capabilities) = online ?: error("the host is not started")
        val lost = connectivity.activeNetwork
        if ((lost != null) == on) return
        shadowOf(connectivity).setActiveNetworkInfo(if (on) info else null)
        if (on) shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        if (!on && lost != null) shadowOf(connectivity).networkCallbacks.forEach { it.onLost(lost) }
        toldOnline.clear()
        log("  (host) the device is ${if (on) "online" else "offline"}")
    }

    override fun after() {
        // Every activity is taken down, so no window and no Compose recomposer outlives the test.
        closeTask()
        services.forEach { runCatching { it.destroy() } }
        StandIns.forgetWorkManager()
    }

    private fun closeTask() {
        stack.reversed().filterNot { it.destroyed }.forEach {
            runCatching { it.controller.pause() }
            runCatching { it.controller.stop() }
            runCatching { it.controller.destroy() }
            it.destroyed = true
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity on top, the one the user sees. */
    val top: Activity? get() = stack.lastOrNull { !it.destroyed }?.activity

    // ------------------------------------------------------------------------ the activity manager

    /** Launches the manifest's MAIN/LAUNCHER activity, as the launcher does. */
    fun launchApp(): Activity {
        // Frames come with the display's clock (16 ms), not all at once whenever the looper idles:
        // an endless animation (a shimmer, the face guide) would otherwise never let it idle. A
        // test's Compose rule (it registers the Compose roots as they are made) keeps animations
        // on its own clock and waits for frames as Robolectric gives them: then they stay so.
        if (ViewRootForTest.onViewCreatedCallback == null) {
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        start(intent, null, -1)
        settle()
        return top ?: error("the launcher activity did not stay")
    }

    /** The app's task is closed (every activity goes) and the launcher opens the app again, its data kept. */
    fun relaunch(): Activity {
        closeTask()
        stack.clear()
        browsed.clear()
        log("  (host) the task is closed; the launcher opens the app again")
        return launchApp()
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
        if (language() || voice()) return true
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
        return network() || services() || browse()
    }

    private val services = mutableListOf<ServiceController<out Service>>()

    private fun services(): Boolean {
        if (!startsServices) return false
        services.firstOrNull { shadowOf(it.get()).isStoppedBySelf }?.let {
            log("  (host) ${it.get().javaClass.simpleName} stopped")
            it.destroy()
            services -= it
            return true
        }
        val intent = shadowOf(app).nextStartedService ?: return false
        val name = app.packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: intent.component?.className
        val running = services.firstOrNull { it.get().javaClass.name == name }
        when {
            name == null -> log("  (host) no service handles $intent")
            running != null -> running.startCommand(0, 1)
            else -> {
                log("  (host) start service ${name.substringAfterLast('.')}")
                @Suppress("UNCHECKED_CAST")
                services += Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create().startCommand(0, 1)
            }
        }
        return true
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

    private var locales = LocaleList.getEmptyLocaleList()
    private var systemLocales = LocaleList.getEmptyLocaleList()

    /**
     * The app's own languages (AppCompat gives them to the system's LocaleManager from Android 13)
     * become its configuration, as the system applies them: locale and layout direction of its
     * resources, and every activity is recreated in them. No languages of its own: the system's.
     */
    private fun language(): Boolean {
        val wanted = app.getSystemService(LocaleManager::class.java).applicationLocales
        if (wanted == locales) return false
        if (locales.isEmpty) systemLocales = app.resources.configuration.locales
        locales = wanted
        val locale = (if (wanted.isEmpty) systemLocales else wanted)[0]
        val rtl = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
        RuntimeEnvironment.setQualifiers("+b+${locale.toLanguageTag().replace('-', '+')}-${if (rtl) "ldrtl" else "ldltr"}")
        log("  (host) the app's language is now ${locale.toLanguageTag()}")
        val shown = top
        stack.filterNot { it.destroyed }.forEach { entry ->
            val visible = entry.activity === shown
            entry.controller.configurationChange()
            if (visible) entry.controller.visible()
        }
        return true
    }

    // ------------------------------------------------------------------------ the speech engine

    private val spoken = LinkedHashMap<TextToSpeech, Int>()

    /** The speech engine: a new TextToSpeech is told that the engine is ready, and what it says is logged. */
    private fun voice(): Boolean {
        val fresh = ShadowTextToSpeech.getLastTextToSpeechInstance()?.takeIf { spoken.putIfAbsent(it, 0) == null }
        fresh?.let { shadowOf(it).onInitListener?.onInit(TextToSpeech.SUCCESS) }
        for (told in spoken) {
            val said = shadowOf(told.key).spokenTextList
            said.drop(told.value).forEach { log("  (host) speaks: $it") }
            told.setValue(said.size)
        }
        return fresh != null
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

    /**
     * A finger's touch at pixel ([x], [y]) of the screen (as in the screenshots): down, and up a
     * moment later, through the window on top there (a dialog or pop-up that takes every touch,
     * else the topmost window under the finger).
     */
    fun tap(x: Int, y: Int) {
        val activity = top ?: error("no activity")
        val decor = activity.window.decorView
        val root = roots(activity).last { r ->
            val at = IntArray(2).also { r.getLocationOnScreen(it) }
            val flags = (r.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            r === decor || flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0 ||
                (x - at[0] in 0 until r.width && y - at[1] in 0 until r.height)
        }
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            if (action == MotionEvent.ACTION_UP) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80))
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, (x - at[0]).toFloat(), (y - at[1]).toFloat(), 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Types [text] as a user does: a touch on the text field first (the first empty one, else the
     * one with focus), so that the app's own focus handling picks the field, then the keys, each
     * into the field that has focus then.
     */
    fun type(text: String) {
        val activity = top ?: error("no activity")
        val fields = roots(activity).flatMap { composeNodes(it) }.filter { SemanticsActions.SetText in it.config }
        val edits = roots(activity).flatMap { views(it) }.filterIsInstance<EditText>().filter { it.isShown }
        if (fields.isEmpty() && edits.isNotEmpty()) {
            val edit = edits.firstOrNull { it.text.isEmpty() } ?: activity.currentFocus as? EditText ?: edits.first()
            val at = IntArray(2).also { edit.getLocationOnScreen(it) }
            tap(at[0] + edit.width / 2, at[1] + edit.height / 2)
            (activity.currentFocus as? EditText ?: edit.also { it.requestFocus() }).append(text)
            return
        }
        val empty = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }
        val focused = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Focused) == true }
        (fields.firstOrNull(empty) ?: fields.firstOrNull(focused))?.let {
            tap((it.positionOnScreen.x + it.size.width / 2).toInt(), (it.positionOnScreen.y + it.size.height / 2).toInt())
        }
        for (c in text) {
            val live = roots(activity).flatMap { composeNodes(it) }.filter { SemanticsActions.SetText in it.config }
            val field = live.firstOrNull(focused) ?: live.firstOrNull(empty) ?: live.firstOrNull()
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
        camera = camera ?: CameraFrameFeeder(component.frameAnalyserProvider.get()) { top }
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

// Stand-in for the HR server (REST API under m/api/v1.7 and kiosk/api/v1, answered in the app's
// {"data":…,"succeeded":…} envelope) and, on the same listeners, the sign-in (OIDC) server. It binds
// to 127.0.0.1 only: an http listener and an https one (self-signed test certificate, see
// StandInTls) on free ports unless ports are given. State lives in memory (HrState), seeded from
// stubs/hrserver/seed.json. Started by tests through start()/stop(), or by HrServerMain.
package stubs.hrserver

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.ZoneId
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HrServer @JvmOverloads constructor(
    /** The http port; 0 takes a free one. */
    private val port: Int = 0,
    /** The https port; 0 takes a free one, -1 runs no TLS listener. */
    private val httpsPort: Int = 0,
    /** The seed data; relative paths resolve against the working directory (the project root). */
    private val seedFile: File = File(System.getProperty("hrserver.seed") ?: DEFAULT_SEED),
    /** The organisation's time zone; null takes the seed's, else the JVM's default. */
    private val zone: ZoneId? = null,
    /** Print one line per request to stdout. */
    private val verbose: Boolean = false,
) {
    companion object {
        const val DEFAULT_SEED = "stubs/hrserver/seed.json"
        const val HOST = "127.0.0.1"
        const val M = "/m/api/v1.7"
        const val K = "/kiosk/api/v1"
    }

    lateinit var state: HrState
        private set
    lateinit var signIn: SignIn
        private set

    private var http: HttpServer? = null
    private var https: HttpsServer? = null
    private var executor: ExecutorService? = null

    /** "METHOD path -> status", one per request served, for tests to inspect. */
    val requestLog: MutableList<String> = CopyOnWriteArrayList()

    /** http://127.0.0.1:<port>/ — the HR API base URL (the app's Retrofit base URL). */
    var baseUrl: String? = null
        private set

    /** https://127.0.0.1:<port>/ — the same API over TLS, and the sign-in server URL for AppAuth. */
    var httpsBaseUrl: String? = null
        private set

    /** The sign-in server URL (BuildConfigDetails.serverUrl): https when the TLS listener runs. */
    val signInUrl: String? get() = httpsBaseUrl ?: baseUrl

    val discoveryUrl: String? get() = signInUrl?.let { "$it.well-known/openid-configuration" }

    /** The sign-in stand-in's token clock (ms); see SignIn.clock. */
    var tokenClock: () -> Long = { System.currentTimeMillis() }
        set(value) {
            field = value
            if (this::signIn.isInitialized) signIn.clock = value
        }

    /** Starts both listeners and returns the http base URL. */
    @Synchronized
    fun start(): String {
        check(http == null) { "already started" }
        state = HrState.load(seedFile, zone)
        signIn = SignIn(state).also { it.clock = tokenClock }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "hr-stand-in").apply { isDaemon = true } }
        executor = pool
        val address = InetAddress.getByName(HOST)
        http = HttpServer.create(InetSocketAddress(address, port), 0).apply {
            createContext("/") { handle(it) }
            setExecutor(pool)
            start()
        }
        baseUrl = "http://$HOST:${http!!.address.port}/"
        if (httpsPort >= 0) {
            https = HttpsServer.create(InetSocketAddress(address, httpsPort), 0).apply {
                httpsConfigurator = HttpsConfigurator(StandInTls.serverContext())
                createContext("/") { handle(it) }
                setExecutor(pool)
                start()
            }
            httpsBaseUrl = "https://$HOST:${https!!.address.port}/"
        }
        return baseUrl!!
    }

    @Synchronized
    fun stop() {
        http?.stop(0)
        https?.stop(0)
        executor?.shutdownNow()
        http = null
        https = null
        executor = null
    }

    // ------------------------------------------------------------------------------- dispatch

    private class Route(val method: String, path: String, val handler: (Req, List<String>) -> Res) {
        val pattern = Regex("^" + path.replace(Regex("\\{[a-zA-Z]+}"), "([^/]+)") + "/?$")
    }

    private fun handle(exchange: HttpExchange) {
        val req = Req(exchange)
        val res = try {
            dispatch(req)
        } catch (e: ApiError) {
            failure(e)
        } catch (e: OAuthError) {
            jsonRes(e.status, linkedMapOf("error" to e.error, "error_description" to e.description))
        } catch (e: Exception) {
            System.err.println("hr-stand-in: ${req.method} ${req.path}: $e")
            failure(ApiError(500, "Internal error in the HR stand-in: $e"))
        }
        val line = "${req.method} ${req.path} -> ${res.status}"
        requestLog += line
        if (verbose) println(line)
        try {
            res.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            res.contentType?.let { exchange.responseHeaders.set("Content-Type", it) }
            exchange.sendResponseHeaders(res.status, if (res.body.isEmpty()) -1 else res.body.size.toLong())
            if (res.body.isNotEmpty()) exchange.responseBody.use { it.write(res.body) }
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(req: Req): Res {
        val matching = routes.mapNotNull { r -> r.pattern.find(req.path)?.let { r to it.groupValues.drop(1) } }
        if (matching.isEmpty()) throw ApiError(404, "No endpoint ${req.path}")
        val (route, params) = matching.firstOrNull { it.first.method == req.method }
            ?: throw ApiError(405, "${req.method} is not allowed on ${req.path}")
        return route.handler(req, params)
    }

    // ------------------------------------------------------------------------------- callers

    private fun user(req: Req): Pair<User, Session> = signIn.userFor(req.header("Authorization"))

    private fun kiosk(req: Req): Kiosk =
        state.kioskByApiKey(req.header("X-Kiosk-Auth")) ?: throw ApiError(401, "This kiosk is not activated")

    /** The kiosk by its key, else the signed-in user: the app sends both headers on every call. */
    private fun anyCaller(req: Req): Pair<Kiosk?, User?> {
        state.kioskByApiKey(req.header("X-Kiosk-Auth"))?.let { return it to null }
        return null to user(req).first
    }

    private fun employeeId(raw: String): Int = raw.toIntOrNull() ?: throw ApiError(400, "Not an employee id: $raw")
    private fun intQuery(req: Req, name: String): Int? =
        req.query[name]?.takeIf { it.isNotEmpty() }?.let { it.toIntOrNull() ?: throw ApiError(400, "$name is not a number") }

    private fun paging(body: JsonObject): Pair<Int, Int> {
        val paging = body.obj("pagingOptions") ?: body
        return (paging.int("pageIndex") ?: 1) to (paging.int("pageSize") ?: 200)
    }

    private fun host(req: Req): String = req.baseUrl.substringAfter("://").substringBefore('/').substringBeforeLast(':')

    // ------------------------------------------------------------------------------- routes

    private val routes: List<Route> = listOf(
        // Sign-in (OIDC)
        Route("GET", "/.well-known/openid-configuration") { r, _ -> signIn.discovery(r) },
        Route("GET", "/.well-known/openid-configuration/jwks") { _, _ -> signIn.jwks() },
        Route("GET", "/connect/authorize") { r, _ -> signIn.authorize(r) },
        Route("POST", "/connect/authorize") { r, _ -> signIn.authorize(r) },
        Route("POST", "/connect/token") { r, _ -> signIn.token(r) },
        Route("GET", "/connect/userinfo") { r, _ -> signIn.userinfo(r) },
        Route("POST", "/connect/userinfo") { r, _ -> signIn.userinfo(r) },
        Route("POST", "/connect/revocation") { r, _ -> signIn.revoke(r) },
        Route("GET", "/connect/endsession") { r, _ -> signIn.endSessionEndpoint(r) },

        // Account and device
        Route("POST", "$M/loginactivity/tracelogin") { r, _ -> ok(state.traceLogin(r.json())) },
        Route("PUT", "$M/account/logout") { r, _ ->
            val (_, session) = user(r)
            signIn.endSession(session)
            ok(true)
        },
        Route("POST", "$M/app/deviceinfo") { r, _ -> ok(state.deviceInfo(user(r).first, r.jsonObject())) },
        Route("PUT", "$M/app/deviceinfo") { r, _ -> ok(state.deviceInfo(user(r).first, r.jsonObject())) },
        Route("GET", "$M/org/details") { r, _ -> anyCaller(r); ok(state.orgDetails(r.baseUrl, host(r))) },
        Route("GET", "$M/org/tokenbasedbloburl") { r, _ ->
            anyCaller(r)
            ok(linkedMapOf(
                "sasUrl" to r.baseUrl + "files/?sv=stand-in&sig=" + randomToken(8),
                "expriesOn" to java.time.Instant.now().plusSeconds(3600).toString(),
            ))
        },
        Route("GET", "$M/me/roles") { r, _ -> ok(state.employeeRoles(state.employee(user(r).first.employeeId))) },
        Route("GET", "$M/me/details") { r, _ -> ok(state.ownDetails(state.employee(user(r).first.employeeId))) },
        Route("POST", "$M/me/profileImage") { r, _ ->
            ok(state.setProfileImage(state.employee(user(r).first.employeeId), r.jsonObject()))
        },
        Route("GET", "$M/employee/{id}/profile/profileheader") { r, p ->
            val viewer = anyCaller(r).second?.let { state.employees[it.employeeId] }
            ok(state.profileHeader(state.employee(employeeId(p[0])), viewer))
        },
        Route("POST", "$M/employee/{id}/profile/profileImage") { r, p ->
            anyCaller(r)
            ok(state.setProfileImage(state.employee(employeeId(p[0])), r.jsonObject()))
        },
        Route("GET", "$M/roles/all") { r, _ ->
            anyCaller(r)
            ok(state.allRoles(intQuery(r, "pageIndex") ?: 1, intQuery(r, "pageSize") ?: 200, intQuery(r, "employeeId")))
        },

        // Kiosk installation
        Route("POST", "$M/kiosk/installation/activate") { r, _ -> ok(state.activate(user(r).first, r.jsonObject())) },
        Route("GET", "$K/kiosk") { r, _ -> ok(state.kioskSettings(kiosk(r))) },
        Route("POST", "$K/kiosk/deactivate") { r, _ -> ok(state.deactivate(kiosk(r))) },
        Route("POST", "$K/kiosk/update/lastAccessLocation") { r, _ -> ok(state.updateLastAccessLocation(kiosk(r), r.json())) },

        // Employees, login codes and face data
        Route("POST", "$K/employees/all") { r, _ ->
            val k = kiosk(r)
            val (page, size) = paging(r.json().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject())
            ok(state.directory(k, page, size))
        },
        Route("GET", "$K/employees/{id}/profile") { r, p ->
            val (k, _) = anyCaller(r)
            ok(state.kioskProfile(state.employee(employeeId(p[0])), k))
        },
        Route("GET", "$K/employees/{id}/generate/logincode") { r, p ->
            kiosk(r)
            ok(state.loginCode(state.employee(employeeId(p[0]))))
        },
        Route("POST", "$K/employees/{id}/face/update") { r, p ->
            val k = kiosk(r)
            ok(state.updateFace(state.employee(employeeId(p[0])), r.jsonObject(), k))
        },

        // Capture schemes, shifts and week-offs
        Route("GET", "$K/attendance/capturescheme/all/configurations") { r, _ ->
            kiosk(r)
            ok(state.captureSchemes.values.map { s ->
                linkedMapOf(
                    "id" to s.int("id"), "name" to s.str("name"), "description" to s.str("description"),
                    "isDefault" to (s.bool("isDefault") == true), "configuration" to state.configurationOf(s),
                    "isSetUpComplete" to (s.bool("isSetUpComplete") != false), "identifier" to s.str("identifier"),
                )
            })
        },
        Route("GET", "$M/employee/{id}/attendance/capturescheme") { r, p ->
            anyCaller(r)
            val scheme = state.schemeOf(state.employee(employeeId(p[0])))
                ?: throw ApiError(404, "No capture scheme is assigned to employee ${p[0]}")
            ok(state.configurationOf(scheme))
        },
        Route("POST", "$K/attendance/employees/shiftweeklyoffdetails") { r, _ ->
            kiosk(r)
            val (page, size) = paging(r.json().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject())
            ok(state.kioskShifts(
                state.parseDate(r.query["fromDate"], "fromDate"), state.parseDate(r.query["toDate"], "toDate"), page, size,
            ))
        },
        Route("GET", "$M/employee/{id}/attendance/shiftweekoffdetails") { r, p ->
            anyCaller(r)
            ok(state.employeeShifts(
                state.employee(employeeId(p[0])),
                state.parseDate(r.query["fromDate"], "fromDate"), state.parseDate(r.query["toDate"], "toDate"),
            ))
        },

        // Attendance
        Route("POST", "$K/employees/{id}/attendance/clockin") { r, p ->
            val k = kiosk(r)
            ok(state.clock(k, state.employee(employeeId(p[0])), r.jsonObject(), clockIn = true))
        },
        Route("POST", "$K/employees/{id}/attendance/clockout") { r, p ->
            val k = kiosk(r)
            ok(state.clock(k, state.employee(employeeId(p[0])), r.jsonObject(), clockIn = false))
        },
        Route("POST", "$K/employees/syncattendancelogs") { r, _ -> ok(state.syncLogs(kiosk(r), r.json())) },
        Route("GET", "$M/employee/{id}/attendance/summary/{date}") { r, p ->
            anyCaller(r)
            ok(state.summary(state.employee(employeeId(p[0])), state.parseDate(p[1], "date")))
        },
        Route("GET", "$M/employee/{id}/attendance/attendancerequests") { r, p ->
            anyCaller(r)
            ok(state.attendanceRequests(
                state.employee(employeeId(p[0])),
                r.query["fromDate"]?.let { state.parseDate(it, "fromDate") },
                r.query["toDate"]?.let { state.parseDate(it, "toDate") },
            ))
        },
        Route("POST", "$M/employee/{id}/attendance/saveattendanceadjustment") { r, p ->
            val (_, u) = anyCaller(r)
            ok(state.saveRequest(state.employee(employeeId(p[0])), r.jsonObject(), u?.let { state.employees[it.employeeId] }))
        },

        // Files (selfies, face images)
        Route("POST", "$M/fileupload/default/{type}") { r, p ->
            val (k, u) = anyCaller(r)
            val type = p[0].toIntOrNull() ?: throw ApiError(400, "Not an upload type: ${p[0]}")
            ok(state.upload(type, r.multipart(), u?.username ?: k?.installationId ?: "", r.baseUrl))
        },
        Route("GET", "/files/{identifier}") { _, p ->
            val f = state.file(p[0])
            Res(200, f.bytes, f.contentType)
        },
    )
}

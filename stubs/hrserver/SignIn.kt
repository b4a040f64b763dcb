// Stand-in for the sign-in (OpenID Connect) server that the app reaches through AppAuth: discovery,
// the authorize redirect, the token endpoint (authorization code with PKCE, refresh token),
// userinfo, revocation and end-session. No login page: authorize signs in the user named by
// login_hint, else the seed's signIn.defaultUser. Tokens are opaque random strings; the id_token
// is a JWT signed HS256 with the seed's test secret, carrying what AppAuth's IdToken.validate
// checks (iss equal to the discovery issuer, aud = client id, exp, iat within 10 minutes, nonce).
package stubs.hrserver

import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets.UTF_8
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class User(seed: JsonObject) {
    val sub: String = seed.str("sub")!!
    val username: String = seed.str("username") ?: sub
    val email: String? = seed.str("email")
    val employeeId: Int = seed.int("employeeId") ?: error("user $sub has no employeeId in the seed")
}

class Session(val sid: String, val user: User, val clientId: String, val scope: String, val authTime: Long) {
    @Volatile var ended = false
}

private class AccessToken(val session: Session, val issuedAt: Long, val expiresAt: Long)

private class CodeGrant(
    val session: Session,
    val redirectUri: String,
    val nonce: String?,
    val challenge: String?,
    val challengeMethod: String,
    val expiresAt: Long,
    var used: Boolean = false,
)

private fun b64url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

class SignIn(private val state: HrState) {
    /**
     * The clock of token times (iat, exp, auth_time, expiry checks), in ms. AppAuth's
     * IdToken.validate wants iat within 10 minutes of its own clock. Under Robolectric that clock
     * is the paused SystemClock, and so is this default when the server is started inside the
     * test (System.currentTimeMillis is rewritten there); otherwise set it to the app's clock.
     */
    @Volatile var clock: () -> Long = { System.currentTimeMillis() }
    private fun now(): Long = clock() / 1000

    private val config = state.seed.obj("signIn") ?: JsonObject()
    val clients: List<String> = config.strings("clients").ifEmpty { listOf("YOUR_CLIENT_ID") }
    private val secret = (config.str("idTokenSecret") ?: "hr-stand-in-test-secret").toByteArray(UTF_8)
    private val accessSeconds = (config.int("accessTokenSeconds") ?: 3600).toLong()
    private val codeSeconds = (config.int("codeSeconds") ?: 300).toLong()
    private val scopes = config.strings("scopes").ifEmpty { listOf("openid", "profile", "email", "offline_access") }
    val users: List<User> = state.seed.opt("users")?.asJsonArray?.map { User(it.asJsonObject) } ?: emptyList()
    private val defaultUser: String? = config.str("defaultUser")

    private val codes = HashMap<String, CodeGrant>()
    private val accessTokens = HashMap<String, AccessToken>()
    private val refreshTokens = HashMap<String, Session>()

    /** The issuer is the base URL of the listener asked (https for AppAuth), without the last slash. */
    fun issuer(req: Req): String = req.baseUrl.removeSuffix("/")

    fun findUser(hint: String): User? =
        users.firstOrNull { it.username.equals(hint, true) || it.email.equals(hint, true) || it.sub == hint }

    // ------------------------------------------------------------------ bearer tokens for the HR API

    /** The signed-in user behind an Authorization header; ApiError 401 when it is missing or bad. */
    @Synchronized
    fun userFor(authorization: String?): Pair<User, Session> =
        accessToken(authorization).session.let { it.user to it }

    private fun accessToken(authorization: String?): AccessToken {
        val token = authorization?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
            ?.takeUnless { it.isEmpty() || it == "null" }
            ?: throw ApiError(401, "Sign-in required", 1002)
        val at = accessTokens[token] ?: throw ApiError(401, "The access token is not valid", 1002)
        if (at.session.ended) throw ApiError(401, "The session has ended", 1005)
        if (now() >= at.expiresAt) throw ApiError(401, "The session has expired", 1005)
        return at
    }

    /** Ends a session: its access and refresh tokens stop working (account logout). */
    @Synchronized
    fun endSession(session: Session) {
        session.ended = true
        accessTokens.values.removeIf { it.session === session }
        refreshTokens.values.removeIf { it === session }
    }

    // ------------------------------------------------------------------ OIDC endpoints

    fun discovery(req: Req): Res {
        val base = req.baseUrl
        val doc = linkedMapOf(
            "issuer" to issuer(req),
            "authorization_endpoint" to base + "connect/authorize",
            "token_endpoint" to base + "connect/token",
            "userinfo_endpoint" to base + "connect/userinfo",
            "end_session_endpoint" to base + "connect/endsession",
            "revocation_endpoint" to base + "connect/revocation",
            "jwks_uri" to base + ".well-known/openid-configuration/jwks",
            "scopes_supported" to scopes,
            "claims_supported" to listOf("sub", "email", "name", "preferred_username", "tenantid", "subdomain", "sid", "auth_time", "idp", "amr"),
            "response_types_supported" to listOf("code", "code id_token", "id_token"),
            "response_modes_supported" to listOf("query", "fragment"),
            "grant_types_supported" to listOf("authorization_code", "refresh_token"),
            "subject_types_supported" to listOf("public"),
            "id_token_signing_alg_values_supported" to listOf("HS256"),
            "code_challenge_methods_supported" to listOf("plain", "S256"),
            "token_endpoint_auth_methods_supported" to listOf("none", "client_secret_basic", "client_secret_post"),
            "revocation_endpoint_auth_methods_supported" to listOf("none", "client_secret_basic", "client_secret_post"),
        )
        return jsonRes(200, doc)
    }

    /** The keys document; the id_token uses a shared (HS256) secret, so it lists no public key. */
    fun jwks(): Res = jsonRes(200, mapOf("keys" to emptyList<Any>()))

    private fun idToken(req: Req, session: Session, nonce: String?, code: String?): String {
        val iat = now()
        val claims = linkedMapOf<String, Any?>(
            "iss" to issuer(req),
            "sub" to session.user.sub,
            "aud" to session.clientId,
            "azp" to session.clientId,
            "exp" to iat + accessSeconds,
            "iat" to iat,
            "nbf" to iat,
            "auth_time" to session.authTime,
            "sid" to session.sid,
            "idp" to "local",
            "amr" to listOf("pwd"),
            "email" to session.user.email,
            "preferred_username" to session.user.username,
            "name" to state.employees[session.user.employeeId]?.s("displayName"),
            "tenantid" to state.tenantId,
        )
        if (nonce != null) claims["nonce"] = nonce
        if (code != null) claims["c_hash"] = b64url(MessageDigest.getInstance("SHA-256").digest(code.toByteArray(UTF_8)).copyOf(16))
        val header = b64url("""{"alg":"HS256","typ":"JWT"}""".toByteArray(UTF_8))
        val payload = b64url(gson.toJson(claims).toByteArray(UTF_8))
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return "$header.$payload." + b64url(mac.doFinal("$header.$payload".toByteArray(UTF_8)))
    }

    private fun redirectWith(redirectUri: String, fragment: Boolean, params: Map<String, String?>): Res {
        val sep = if (fragment) "#" else if ('?' in redirectUri) "&" else "?"
        return redirect(redirectUri + sep + formEncode(params))
    }

    @Synchronized
    fun authorize(req: Req): Res {
        val p = if (req.method == "POST") req.form() else req.query
        val clientId = p["client_id"]
        if (clientId == null || clientId !in clients) throw OAuthError(400, "invalid_client", "Unknown client_id: $clientId")
        // Any value containing a colon is taken as the redirect URI, and no list of registered
        // URIs is kept. An OpenID Connect server, by contrast, must match the redirect URI exactly
        // against the ones registered for the client.
        val redirectUri = p["redirect_uri"]?.takeIf { it.contains(':') }
            ?: throw OAuthError(400, "invalid_request", "redirect_uri is required")
        val responseType = (p["response_type"] ?: "").split(' ').filter { it.isNotEmpty() }.toSet()
        val withIdToken = "id_token" in responseType
        val fragment = when (p["response_mode"]) {
            "query" -> false
            "fragment" -> true
            else -> withIdToken
        }
        val clientState = p["state"]
        fun fail(error: String, description: String) =
            redirectWith(redirectUri, fragment, linkedMapOf("error" to error, "error_description" to description, "state" to clientState))

        if (responseType != setOf("code") && responseType != setOf("code", "id_token"))
            return fail("unsupported_response_type", "response_type must be \"code\" or \"code id_token\"")
        val scope = p["scope"] ?: "openid"
        if ("openid" !in scope.split(' ')) return fail("invalid_scope", "the openid scope is required")
        if (withIdToken && p["nonce"].isNullOrEmpty()) return fail("invalid_request", "nonce is required with id_token")
        val method = p["code_challenge_method"] ?: "plain"
        if (p["code_challenge"] != null && method != "S256" && method != "plain")
            return fail("invalid_request", "unsupported code_challenge_method $method")
        val hint = p["login_hint"]?.takeIf { it.isNotBlank() }
        val user = (if (hint != null) findUser(hint) else defaultUser?.let { findUser(it) } ?: users.firstOrNull())
            ?: return fail("access_denied", "No such user: ${hint ?: defaultUser}")

        val session = Session(randomToken(16), user, clientId, scope, now())
        val code = randomToken()
        codes[code] = CodeGrant(session, redirectUri, p["nonce"], p["code_challenge"], method, now() + codeSeconds)
        val params = linkedMapOf<String, String?>("code" to code)
        if (withIdToken) params["id_token"] = idToken(req, session, p["nonce"], code)
        params["scope"] = scope
        params["state"] = clientState
        params["session_state"] = session.sid
        return redirectWith(redirectUri, fragment, params)
    }

    private fun clientOf(req: Req, form: Map<String, String>): String {
        // Only the client id before the colon is read: the secret after it is never checked, and
        // neither is a client_secret form field. An OAuth token endpoint, by contrast,
        // authenticates a client that presents credentials.
        val basic = req.header("Authorization")?.takeIf { it.startsWith("Basic ", ignoreCase = true) }?.let {
            String(Base64.getDecoder().decode(it.substring(6).trim()), UTF_8).substringBefore(':')
        }
        val clientId = basic ?: form["client_id"] ?: throw OAuthError(401, "invalid_client", "client_id is required")
        if (clientId !in clients) throw OAuthError(401, "invalid_client", "Unknown client_id: $clientId")
        return clientId
    }

    private fun issueTokens(req: Req, session: Session, refreshToken: String?, nonce: String?): Res {
        val access = "at_" + randomToken()
        val iat = now()
        accessTokens[access] = AccessToken(session, iat, iat + accessSeconds)
        val refresh = refreshToken ?: ("rt_" + randomToken()).also { refreshTokens[it] = session }
        val body = linkedMapOf<String, Any?>(
            "access_token" to access,
            "token_type" to "Bearer",
            "expires_in" to accessSeconds,
            "refresh_token" to refresh,
            "id_token" to idToken(req, session, nonce, null),
            "scope" to session.scope,
        )
        return jsonRes(200, body, mapOf("Cache-Control" to "no-store", "Pragma" to "no-cache"))
    }

    @Synchronized
    fun token(req: Req): Res {
        val form = req.form()
        val clientId = clientOf(req, form)
        return when (form["grant_type"]) {
            "authorization_code" -> {
                val code = form["code"] ?: throw OAuthError(400, "invalid_request", "code is required")
                val grant = codes[code] ?: throw OAuthError(400, "invalid_grant", "Unknown authorization code")
                // A second use of a code is refused, but the tokens issued on its first use keep
                // working, whereas RFC 6749 says a server should revoke them when it can.
                if (grant.used) throw OAuthError(400, "invalid_grant", "The authorization code was already used")
                if (now() > grant.expiresAt) throw OAuthError(400, "invalid_grant", "The authorization code has expired")
                if (grant.session.clientId != clientId) throw OAuthError(400, "invalid_grant", "The code was issued to another client")
                if (form["redirect_uri"] != grant.redirectUri) throw OAuthError(400, "invalid_grant", "redirect_uri does not match")
                grant.challenge?.let { challenge ->
                    val verifier = form["code_verifier"] ?: throw OAuthError(400, "invalid_grant", "code_verifier is required")
                    val computed = if (grant.challengeMethod == "S256")
                        b64url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(UTF_8))) else verifier
                    if (computed != challenge) throw OAuthError(400, "invalid_grant", "code_verifier does not match")
                }
                grant.used = true
                issueTokens(req, grant.session, null, grant.nonce)
            }
            "refresh_token" -> {
                val refresh = form["refresh_token"] ?: throw OAuthError(400, "invalid_request", "refresh_token is required")
                val session = refreshTokens[refresh] ?: throw OAuthError(400, "invalid_grant", "Unknown or revoked refresh token")
                if (session.clientId != clientId) throw OAuthError(400, "invalid_grant", "The token was issued to another client")
                issueTokens(req, session, refresh, null)
            }
            else -> throw OAuthError(400, "unsupported_grant_type", "grant_type ${form["grant_type"]} is not supported")
        }
    }

    /** The claims the app stores as its login session (UserProfile). */
    @Synchronized
    fun userinfo(req: Req): Res {
        val token = try {
            accessToken(req.header("Authorization"))
        } catch (e: ApiError) {
            return Res(401, ByteArray(0), null, mapOf("WWW-Authenticate" to "Bearer error=\"invalid_token\""))
        }
        val session = token.session
        val user = session.user
        val host = req.baseUrl.substringAfter("://").substringBefore('/').substringBeforeLast(':')
        val profile = linkedMapOf(
            "amr" to listOf("pwd"),
            "aud" to listOf(session.clientId),
            "auth_time" to session.authTime,
            "client_id" to session.clientId,
            "email" to user.email,
            "exp" to token.expiresAt,
            "iat" to token.issuedAt,
            "idp" to "local",
            "iss" to issuer(req),
            "nbf" to token.issuedAt,
            "scope" to session.scope.split(' ').filter { it.isNotEmpty() },
            "sid" to session.sid,
            "sub" to user.sub,
            "subdomain" to state.subDomain(host),
            "tenantid" to state.tenantId,
            "username" to user.username,
            "name" to state.employees[user.employeeId]?.s("displayName"),
            "employee_id" to user.employeeId,
        )
        return jsonRes(200, profile)
    }

    /** RFC 7009: the token stops working; an unknown token is answered 200 as well. */
    @Synchronized
    fun revoke(req: Req): Res {
        val form = req.form()
        // Only a client_id in the form is checked, and only when present; Basic credentials are
        // not read. Under RFC 7009 the server first validates the credentials of a confidential
        // client.
        form["client_id"]?.let { if (it !in clients) throw OAuthError(401, "invalid_client", "Unknown client_id: $it") }
        val token = form["token"] ?: throw OAuthError(400, "invalid_request", "token is required")
        when (form["token_type_hint"]) {
            "refresh_token" -> refreshTokens.remove(token) ?: accessTokens.remove(token)
            else -> accessTokens.remove(token) ?: refreshTokens.remove(token)
        }
        return Res(200, ByteArray(0), null)
    }

    @Synchronized
    fun endSessionEndpoint(req: Req): Res {
        val p = req.query
        p["id_token_hint"]?.split('.')?.getOrNull(1)?.let { payload ->
            val sid = try {
                com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload), UTF_8)).asJsonObject.str("sid")
            } catch (e: Exception) {
                null
            }
            (accessTokens.values.map { it.session } + refreshTokens.values).firstOrNull { it.sid == sid }?.let { endSession(it) }
        }
        val back = p["post_logout_redirect_uri"]
        val clientState = p["state"]
        // post_logout_redirect_uri is followed as given, with no registration check, whereas
        // OpenID Connect RP-Initiated Logout accepts only URIs registered for the client.
        return if (back != null) redirect(if (clientState == null) back else back + (if ('?' in back) "&" else "?") + formEncode(mapOf("state" to clientState)))
        else Res(200, "<html><body>Signed out</body></html>".toByteArray(UTF_8), "text/html; charset=utf-8")
    }
}

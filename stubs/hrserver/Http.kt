// Stand-in for the HR server and the sign-in (OIDC) server the app talks to: the small HTTP
// plumbing they share (request wrapper, JSON/form/multipart bodies, the app's response envelope).
// Test and local-run code only; nothing here is part of the app.
package stubs.hrserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsExchange
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets.UTF_8

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
private val gsonWithNulls: Gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()

/** A failure answered in the app's envelope: `{"data":null,"succeeded":false,"message":…}`. */
class ApiError(val status: Int, message: String, val applicationErrorCode: Int? = null) :
    RuntimeException(message)

/** A failure of an OAuth/OIDC endpoint, answered as `{"error":…,"error_description":…}`. */
class OAuthError(val status: Int, val error: String, val description: String) :
    RuntimeException("$error: $description")

class Res(
    val status: Int,
    val body: ByteArray,
    val contentType: String?,
    val headers: Map<String, String> = emptyMap(),
)

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

class Req(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath
    val query: Map<String, String> by lazy { parseForm(exchange.requestURI.rawQuery) }
    val body: ByteArray by lazy { exchange.requestBody.readBytes() }
    val secure: Boolean get() = exchange is HttpsExchange

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** scheme://host:port/ as the client addressed this listener (Host header), else the socket. */
    val baseUrl: String
        get() {
            val host = header("Host")?.takeIf { it.isNotBlank() }
                ?: "${exchange.localAddress.address.hostAddress}:${exchange.localAddress.port}"
            return (if (secure) "https" else "http") + "://" + host + "/"
        }

    fun json(): JsonElement {
        val text = String(body, UTF_8)
        if (text.isBlank()) return JsonNull.INSTANCE
        return try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            throw ApiError(400, "The request body is not valid JSON")
        }
    }

    fun jsonObject(): JsonObject = json().let {
        if (it.isJsonObject) it.asJsonObject else throw ApiError(400, "A JSON object body is required")
    }

    fun form(): Map<String, String> = parseForm(String(body, UTF_8))

    fun multipart(): List<Part> {
        val type = header("Content-Type") ?: throw ApiError(400, "Content-Type is missing")
        val boundary = type.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
            ?.substringAfter('=')?.trim('"')
            ?: throw ApiError(400, "A multipart body with a boundary is required")
        return parseMultipart(body, boundary)
    }
}

fun parseForm(raw: String?): Map<String, String> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val out = LinkedHashMap<String, String>()
    raw.split('&').filter { it.isNotEmpty() }.forEach {
        val k = URLDecoder.decode(it.substringBefore('='), UTF_8)
        val v = if ('=' in it) URLDecoder.decode(it.substringAfter('='), UTF_8) else ""
        out.putIfAbsent(k, v)
    }
    return out
}

fun formEncode(params: Map<String, String?>): String = params.entries
    .filter { it.value != null }
    .joinToString("&") { URLEncoder.encode(it.key, UTF_8) + "=" + URLEncoder.encode(it.value, UTF_8) }

private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
    outer@ for (i in from..hay.size - needle.size) {
        for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}

/** RFC 7578 multipart/form-data: each part's headers, then its bytes up to the next boundary. */
fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
    val delimiter = "--$boundary".toByteArray(UTF_8)
    val parts = ArrayList<Part>()
    var pos = indexOf(body, delimiter, 0)
    while (pos >= 0) {
        var start = pos + delimiter.size
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        start += 2 // CRLF after the delimiter
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(UTF_8), start)
        if (headerEnd < 0) break
        val headers = String(body, start, headerEnd - start, UTF_8).split("\r\n")
        val next = indexOf(body, "\r\n".toByteArray(UTF_8) + delimiter, headerEnd + 4)
        if (next < 0) break
        val bytes = body.copyOfRange(headerEnd + 4, next)
        var name = ""
        var fileName: String? = null
        var contentType: String? = null
        headers.forEach { h ->
            when {
                h.startsWith("Content-Disposition", ignoreCase = true) -> h.split(';').map { it.trim() }.forEach {
                    if (it.startsWith("name=")) name = it.substringAfter('=').trim('"')
                    if (it.startsWith("filename=")) fileName = it.substringAfter('=').trim('"')
                }
                h.startsWith("Content-Type", ignoreCase = true) -> contentType = h.substringAfter(':').trim()
            }
        }
        parts += Part(name, fileName, contentType, bytes)
        pos = next + 2
    }
    return parts
}

/** The app's envelope, which OAuthInterceptor unwraps: the value sits under "data". */
fun ok(data: Any?): Res {
    val envelope = JsonObject()
    envelope.add("data", if (data is JsonElement) data else gson.toJsonTree(data))
    envelope.addProperty("succeeded", true)
    return jsonRes(200, envelope)
}

/** A failure as the app reads it: succeeded=false plus ServerException's fields. */
fun failure(e: ApiError): Res {
    val envelope = JsonObject()
    envelope.add("data", JsonNull.INSTANCE)
    envelope.addProperty("succeeded", false)
    envelope.addProperty("message", e.message)
    envelope.addProperty("exceptionMessage", e.message)
    e.applicationErrorCode?.let { envelope.addProperty("applicationErrorCode", it) }
    return Res(e.status, gsonWithNulls.toJson(envelope).toByteArray(UTF_8), "application/json; charset=utf-8")
}

fun jsonRes(status: Int, body: Any, headers: Map<String, String> = emptyMap()): Res = Res(
    status,
    gson.toJson(body).toByteArray(UTF_8),
    "application/json; charset=utf-8",
    headers,
)

fun redirect(location: String): Res = Res(302, ByteArray(0), null, mapOf("Location" to location))

// Small readers over seed/request JSON that accept missing members and JSON null.
fun JsonObject.opt(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
fun JsonObject.str(name: String): String? = opt(name)?.asString
fun JsonObject.int(name: String): Int? = opt(name)?.asInt
fun JsonObject.bool(name: String): Boolean? = opt(name)?.asBoolean
fun JsonObject.obj(name: String): JsonObject? = opt(name)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.strings(name: String): List<String> =
    opt(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
fun JsonObject.ints(name: String): List<Int> =
    opt(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()

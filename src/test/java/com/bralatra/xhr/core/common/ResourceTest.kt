/*
 * Checks how SafeApiCall turns a suspend call's result or exception into a Resource, and in what
 * order handleApiResponse calls its loading, error and value handlers.
 */
package com.bralatra.xhr.core.common

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.handleApiResponse
import com.bralatra.xhr.core.network.SafeApiCall
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ResourceTest {
    /**
     * An empty object is enough, because safeApiCall comes from the interface itself.
     */
    private val api = object : SafeApiCall {}

    @Test
    fun anHttpErrorKeepsItsCodeAndTheServersMessage() = runBlocking {
        val body = """{"message":"Invalid activation key","applicationErrorCode":2001}"""
            .toResponseBody("application/json".toMediaType())
        // An HttpException becomes a non-network Failure with the HTTP status, plus the message
        // and applicationErrorCode read from the JSON error body.
        val result = api.safeApiCall<String> { throw HttpException(Response.error<String>(400, body)) }
        result as Resource.Failure
        assertEquals(false, result.isNetworkError)
        assertEquals(400, result.errorCode)
        assertEquals("Invalid activation key", result.message)
        assertEquals(2001, result.applicationErrorCode)
    }

    @Test
    fun anyOtherErrorIsANetworkErrorAndSuccessWrapsTheValue() = runBlocking {
        // Any other exception, such as an IOException, is a network error whose message is the
        // exception's own.
        val failure = api.safeApiCall<String> { throw java.io.IOException("timeout") }
        assertTrue(failure is Resource.Failure && failure.isNetworkError && failure.message == "timeout")
        assertEquals(Resource.Success("ok"), api.safeApiCall { "ok" })
    }

    @Test
    fun handlersSeeLoadingThenTheOutcome() {
        val seen = mutableListOf<String>()
        val handle = { r: Resource<String> ->
            r.handleApiResponse({ seen += "loading=$it" }, { seen += "error=$it" }, { seen += "value=$it" })
        }
        handle(Resource.Loading)
        handle(Resource.Success("a"))
        handle(Resource.Failure(true, throwable = IllegalStateException("b")))
        // Loading reports true; Success and Failure each report loading false first, then the
        // value or the error, which here shows the throwable's message b.
        assertEquals(listOf("loading=true", "loading=false", "value=a", "loading=false", "error=b"), seen)
    }
}

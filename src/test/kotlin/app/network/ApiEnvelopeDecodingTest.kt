/*
 * Decodes server bodies with the app's NetworkModule.json inside ApiErrorMapper.safeCall, and
 * checks parseError on error bodies. A success envelope yields the model even with an unknown
 * field. An envelope with ok set to false yields an ApiException carrying the error's code and
 * message.
 */
package app.network

import app.di.module.NetworkModule
import app.model.ApiResponse
import app.model.AuthSessionSummary
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Response bodies decoded with the app's own Json settings (NetworkModule.json) into its models. */
class ApiEnvelopeDecodingTest {
    /**
     * The success test relies on this configuration accepting the unknown new_server_field key.
     */
    private val json = NetworkModule.json()
    private val serializer = ApiResponse.serializer(AuthSessionSummary.serializer())

    @Test
    fun successEnvelopeDecodesIntoTheModel() {
        val body = """{"ok":true,"data":{"user_id":"u1","username":"ann","two_factor_required":true,
            "two_factor_challenge":"c9","expires_in_seconds":300,"new_server_field":1}}"""
        // safeCall returns a Result; getOrThrow rethrows any failure, so the test fails with it.
        val session = runBlocking { ApiErrorMapper.safeCall { json.decodeFromString(serializer, body) } }.getOrThrow()
        assertEquals(AuthSessionSummary(userId = "u1", username = "ann", twoFactorRequired = true, twoFactorChallenge = "c9", expiresInSeconds = 300), session)
        // displayName is missing from the data and decodes as null.
        assertNull(session.displayName)
    }

    @Test
    fun errorEnvelopeBecomesAnApiException() {
        val body = """{"ok":false,"error":{"code":"invalid_credentials","message":"Wrong password"}}"""
        // The failure is read with exceptionOrNull instead of being thrown.
        val failure = runBlocking { ApiErrorMapper.safeCall { json.decodeFromString(serializer, body) } }.exceptionOrNull()
        assertTrue(failure is ApiException)
        assertEquals("invalid_credentials", (failure as ApiException).code)
        assertEquals("Wrong password", failure.message)
    }

    @Test
    fun errorBodyOfAFailedHttpCallIsParsed() {
        // parseError returns a code-to-message pair: a nested error under detail gives both, a
        // string detail gives only the message, and non-JSON text gives two nulls.
        assertEquals("not_found" to "No task", ApiErrorMapper.parseError("""{"detail":{"error":{"code":"not_found","message":"No task"}}}"""))
        assertEquals(null to "Gone", ApiErrorMapper.parseError("""{"detail":"Gone"}"""))
        assertEquals(null to null, ApiErrorMapper.parseError("not json"))
    }
}

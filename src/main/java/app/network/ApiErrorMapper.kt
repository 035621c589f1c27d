/*
 * Turns API calls into Kotlin Result values. safeCall and safeCallUnit run a block that returns an
 * ApiResponse envelope and unwrap a successful one. Anything the block throws goes through
 * throwApiException, which maps it to ApiException or NetworkException. For HTTP errors,
 * parseError reads the JSON error body to get a code and message, and status-based codes are used
 * when the body gives none.
 */
package app.network

import app.model.ApiResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import retrofit2.HttpException
import java.io.IOException

object ApiErrorMapper {

    /**
     * Ignoring unknown keys and parsing leniently keeps extra or loosely formatted fields in error
     * bodies from making the parse fail.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    // JsonNull → null; everything else → its unquoted textual content.
    private fun JsonPrimitive.contentOrNull(): String? =
        if (this is JsonNull) null else this.content

    /** Parse {"detail": {"error": {"code": "...", "message": "..."}}} or {"detail": "string"}. */
    fun parseError(body: String?): Pair<String?, String?> {
        if (body.isNullOrBlank()) return null to null
        // Any parse failure, including a root that is not a JSON object, gives (null, null).
        return runCatching {
            val root = json.parseToJsonElement(body).jsonObject
            val detail = root["detail"]
            when {
                detail is JsonObject -> {
                    val err = detail["error"] as? JsonObject
                    // A flat detail.code wins over a nested detail.error.code, so
                    // {"detail":{"error":{"code":"x"}}} gives "x".
                    val code = ((detail["code"] ?: err?.get("code")) as? JsonPrimitive)?.contentOrNull()
                    val message = ((detail["message"] ?: err?.get("message")) as? JsonPrimitive)?.contentOrNull()
                    code to message
                }
                // A JSON null detail also lands here and gives (null, null), since contentOrNull
                // maps JsonNull to null.
                detail is JsonPrimitive -> null to detail.contentOrNull()
                else -> {
                    // Reached when detail is missing or is an array, so a top-level "error" object
                    // is tried instead.
                    val err = root["error"] as? JsonObject
                    val code = (err?.get("code") as? JsonPrimitive)?.contentOrNull()
                    val message = (err?.get("message") as? JsonPrimitive)?.contentOrNull()
                    code to message
                }
            }
        }.getOrDefault(null to null)
    }

    /** Safe extraction for failed envelope calls. */
    suspend fun <T> safeCall(block: suspend () -> ApiResponse<T>): Result<T> {
        return try {
            val body = block()
            if (body.success) {
                // A successful envelope with null data is still a failure, reported as
                // missing_data.
                Result.success(body.data ?: throw ApiException("missing_data", "Response was missing data"))
            } else {
                val err = body.error
                throw ApiException(err?.code ?: "unknown", err?.message ?: "Unknown error")
            }
        } catch (e: Throwable) {
            try {
                // The mapper always throws, so catching its result turns the mapped exception into
                // a failed Result.
                throwApiException(e)
            } catch (mapped: Throwable) {
                Result.failure(mapped)
            }
        }
    }

    /** Unit-returning variant (for endpoints where data may be null). */
    suspend fun safeCallUnit(block: suspend () -> ApiResponse<*>): Result<Unit> {
        return try {
            val body = block()
            if (body.success) Result.success(Unit)
            else {
                val err = body.error
                throw ApiException(err?.code ?: "unknown", err?.message ?: "Unknown error")
            }
        } catch (e: Throwable) {
            try {
                throwApiException(e)
            } catch (mapped: Throwable) {
                Result.failure(mapped)
            }
        }
    }

    private fun throwApiException(e: Throwable): Nothing = when (e) {
        is HttpException -> {
            // If reading the error body throws, it is treated as having no body.
            val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
            val (code, message) = parseError(body)
            throw ApiException(
                code ?: when (e.code()) {
                    401 -> "unauthorized"
                    403 -> "forbidden"
                    404 -> "not_found"
                    in 500..599 -> "server_error"
                    else -> "http_${e.code()}"
                },
                message ?: e.message() ?: "Request failed (${e.code()})",
            )
        }
        is ApiException -> throw e
        is IOException -> throw NetworkException(message = null, cause = e)
        else -> throw ApiException("unknown_error", "Something went wrong. Please try again.")
    }
}

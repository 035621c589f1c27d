package app.support

import app.model.ApiResponse
import app.network.ApiErrorMapper

/** A TeamApi call as a result, as ApiErrorMapper.safeCall gives it. */
internal suspend fun <T> ApiErrorMapper.call(block: suspend () -> ApiResponse<T>): Result<T> = safeCall(block)

/*
 * Adds an Accept-Language header from the saved locale tag and sends the request. It clears the
 * session through SessionManager when the reply shows the session is no longer valid, and returns
 * the response unchanged.
 */
package net.valsarex

import app.locale.LocaleProvider
import app.network.ApiErrorMapper
import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor(
    private val sessionManager: SessionManager,
    private val localeProvider: LocaleProvider
) : Interceptor {

    companion object {
        private val AUTH_ERROR_CODES = setOf(
            "not_authenticated",
            "invalid_session",
            "session_expired",
            "session_ip_changed",
            "session_ua_changed",
            "user_not_found",
            "account_deleted",
            "unauthorized"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalReq = chain.request()
        val lang = localeProvider.prefs.getString("locale_tag", null)
        // The header is added only when a locale tag is saved and the caller set none; for
        // example, tag de gives "de, en;q=0.8".
        val req = if (!lang.isNullOrBlank() && originalReq.header("Accept-Language") == null) {
            originalReq.newBuilder()
                .header("Accept-Language", "$lang, en;q=0.8")
                .build()
        } else {
            originalReq
        }
        val res = chain.proceed(req)

        val isSessionInvalid = when (res.code) {
            401 -> {
                val body = try {
                    // peekBody copies at most 64 KiB without consuming the body, so the caller can
                    // still read it.
                    res.peekBody(64L * 1024).string()
                } catch (_: Throwable) {
                    null
                }
                // The first element from parseError is treated as the error code; a 401 with no
                // readable code also clears the session.
                val errorCode = ApiErrorMapper.parseError(body).first as String?
                errorCode == null || AUTH_ERROR_CODES.contains(errorCode)
            }
            403 -> {
                val body = try {
                    res.peekBody(64L * 1024).string()
                } catch (_: Throwable) {
                    null
                }
                // For a 403, only account_banned counts as a lost session.
                ApiErrorMapper.parseError(body).first == "account_banned"
            }
            else -> false
        }

        if (isSessionInvalid) sessionManager.clearSession()
        return res
    }
}

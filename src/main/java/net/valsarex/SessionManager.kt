package net.valsarex

import app.socket.SocketEventSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

enum class SessionPhase { SIGNED_OUT, READY }

data class SessionState(val sessionPhase: SessionPhase)

class AuthState(val isAuthenticated: StateFlow<Boolean>)

/**
 * The signed-in state. The session is the "nh_session" cookie the server sets and
 * [EncryptedCookieJar] keeps: with it the session is READY and the socket connected, without it
 * the user is signed out.
 */
class SessionManager(
    private val cookieJar: EncryptedCookieJar,
    private val socketEventSource: SocketEventSource,
) {
    private val authenticated = MutableStateFlow(cookieJar.hasSessionCookie())
    private val _sessionState = MutableStateFlow(SessionState(phaseFor(authenticated.value)))
    val sessionState: StateFlow<SessionState> = _sessionState.asStateFlow()
    val authState = AuthState(authenticated.asStateFlow())

    private fun phaseFor(signedIn: Boolean) = if (signedIn) SessionPhase.READY else SessionPhase.SIGNED_OUT

    /** Reads the session from the cookie jar (after sign-in, sign-up or a session check). */
    fun loadSession() {
        val signedIn = cookieJar.hasSessionCookie()
        authenticated.value = signedIn
        _sessionState.value = SessionState(phaseFor(signedIn))
        if (signedIn) socketEventSource.connect()
    }

    /** Drops the session: the stored cookies go and the socket closes. */
    fun clearSession() {
        cookieJar.clear()
        socketEventSource.disconnect()
        authenticated.value = false
        _sessionState.value = SessionState(SessionPhase.SIGNED_OUT)
    }

    fun refresh() = loadSession()

    fun invalidate() = clearSession()
}

package app.push

import ca.telbetec.mobile.push.TelbetecFirebaseMessagingService

internal class ReregisterPushJob(private val service: TelbetecFirebaseMessagingService) {
    suspend operator fun invoke() {
        val result = userCache.getUser(false)
        // Without a cached user, registration is deferred; this literal key must match
        // PushRegistrar.KEY_NEEDS_REREGISTER or the retry flag is never seen.
        if (result.getOrNull() == null) {
            // No user available: set the needs_reregister flag so a later
            // foreground can retry the registration.
            pushRegistrar.prefs.edit().putBoolean("needs_reregister", true).apply()
            return
        }
        pushRegistrar.register()
    }

    private val userCache get() = service.userRepository
    private val pushRegistrar get() = service.pushRegistrar
}

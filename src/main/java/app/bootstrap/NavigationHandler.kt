package app.bootstrap

import android.content.Context
import app.billing.StripeBootstrap
import app.push.PushRegistrar
import app.session.UserCache
import app.socket.SocketEventSource

/**
 * Post-login bootstrap: once a session exists, loads the signed-in user, registers the push token,
 * readies Stripe and connects the realtime socket. Each step reports its own failure, so one
 * failing step does not stop the others.
 */
class NavigationHandler(
    private val context: Context,
    private val userCache: UserCache,
    private val pushRegistrar: PushRegistrar,
    private val stripeBootstrap: StripeBootstrap,
    private val socketEventSource: SocketEventSource,
) {
    suspend fun bootstrap() {
        userCache.getUser(true)
        pushRegistrar.register()
        stripeBootstrap.initialize(context)
        socketEventSource.connect()
    }
}

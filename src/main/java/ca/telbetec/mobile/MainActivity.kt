/*
 * Hosts the Compose UI, starts push registration through the notification permission flow, and
 * routes incoming intents to in-app destinations. onCreate renders AppRoot, decides whether to
 * prompt for POST_NOTIFICATIONS or register at once, then handles the launch intent, and
 * onNewIntent handles later intents the same way. Every permission branch ends in registerForPush,
 * whether or not the permission is granted. handleIntent prefers a push action URL extra over the
 * intent's data URI and hands any resolved route to the injected deepLinkRouter.
 */
package ca.telbetec.mobile

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.navigation.DeepLinkResolver
import app.navigation.DeepLinkRouter
import app.push.PushRegistrar
import app.bootstrap.NavigationHandler
import app.setup.FieldMatcher
import app.theme.ThemeManager
import app.ui.AppRoot
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var `navigationHandler`: NavigationHandler

    @Inject
    lateinit var `deepLinkRouter`: DeepLinkRouter

    @Inject
    lateinit var `themeManager`: ThemeManager

    @Inject
    lateinit var `pushRegistrar`: PushRegistrar

    /**
     * The result is ignored, so push registration goes ahead even when the user denies the
     * permission.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        registerForPush()
    }

    private fun registerForPush() {
        lifecycleScope.launch {
            pushRegistrar.register()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw behind the status bar and navigation bar
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            AppRoot(this@MainActivity)
        }

        FieldMatcher.initialize(this)

        // Request POST_NOTIFICATIONS on API 33+ if not already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notifFlag = ContextCompat.checkSelfPermission(
                this,
                "android.permission.POST_NOTIFICATIONS",
            )
            if (notifFlag != PackageManager.PERMISSION_GRANTED) {
                val prefs = getSharedPreferences("telbetec_notif_perm", 0)
                val hasAsked = prefs.getBoolean("post_notifications_asked", false)
                // This is also false before the first request, so the stored asked flag is what
                // tells a lasting denial apart from never having asked.
                val shouldShowRationale = shouldShowRequestPermissionRationale(
                    "android.permission.POST_NOTIFICATIONS",
                )
                // Asked before with no rationale offered means the system will not show the dialog
                // again, so the denial is recorded and registration proceeds without prompting.
                if (hasAsked && !shouldShowRationale) {
                    prefs.edit().putBoolean("post_notifications_denied", true).apply()
                    registerForPush()
                } else {
                    prefs.edit().putBoolean("post_notifications_asked", true).apply()
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            } else {
                // Already granted
                registerForPush()
            }
        } else {
            // Pre-33: no runtime permission needed
            registerForPush()
        }

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates getIntent so later reads see the newest intent rather than the launch one.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Re-register the push token when flagged
        if (pushRegistrar.prefs.getBoolean("needs_reregister", false)) {
            registerForPush()
        }
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return

        // Navigation from push notifications; the URL may come under either extra key.
        val pushActionUrl = intent.getStringExtra("telbetec.push.action_url")
            ?: intent.getStringExtra("action_url")
        if (pushActionUrl != null) {
            // Both keys are cleared so that this same Intent object does not trigger the
            // navigation again if it is handled a second time.
            intent.removeExtra("telbetec.push.action_url")
            intent.removeExtra("action_url")
            // If the URL yields no route, handling falls through to the intent's data URI below.
            val route = DeepLinkResolver.routeFromString(pushActionUrl)
            if (route != null) {
                deepLinkRouter.navigator.navigate(route)
                return
            }
        }

        // Navigation from deep links
        val uri = intent.data ?: return

        // Checkout return link (telbetec://stripe-return): nothing to route.
        if (uri.scheme.equals("telbetec", ignoreCase = true) &&
            uri.host.equals("stripe-return", ignoreCase = true)
        ) {
            return
        }

        val route = DeepLinkResolver.routeFromUri(uri)
        route ?: return
        deepLinkRouter.navigator.navigate(route)
    }
}

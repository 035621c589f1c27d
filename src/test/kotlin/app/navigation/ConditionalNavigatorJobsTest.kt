package app.navigation

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shell's deep links through the tree's ConditionalNavigator, from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConditionalNavigatorJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** The shell's deep links go through the tree's ConditionalNavigator: a profile link opens my profile. */
    @Test
    fun aProfileDeepLinkWhileSignedInOpensMyProfile() {
        TestBackend.signIn(context, "umar", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor("Unread email: 0")
            scenario.onActivity { it.deepLinkRouter.navigator.navigate("profile") }
            waitFor("@umar")
            waitFor("umar@example.test")
        }
    }
}

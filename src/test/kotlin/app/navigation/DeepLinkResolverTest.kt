/*
 * Checks how DeepLinkResolver turns web URLs, app-scheme URIs and relative paths into in-app
 * routes, and that unknown hosts, other schemes and blank input give null. Robolectric supplies
 * android.net.Uri for the app-scheme case.
 */
package app.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkResolverTest {

    @Test
    fun pushUrlOnTheWebHostOpensItsRoute() {
        // The path and its query are kept as the route.
        assertEquals("tasks/t1?agreementId=a9", DeepLinkResolver.routeFromString("https://service.example/tasks/t1?agreementId=a9"))
        // An at-sign path becomes a helper route, and the www host is accepted too.
        assertEquals("helper/ann", DeepLinkResolver.routeFromString("https://www.service.example/@ann"))
    }

    @Test
    fun appSchemeUriOpensItsRoute() {
        // The app-scheme path maps to a different route with a tab query, so routes are not always
        // the bare path.
        assertEquals("friends?tab=requests", DeepLinkResolver.routeFromUri(android.net.Uri.parse("telbetec://community/people/requests")))
    }

    @Test
    fun unknownHostOrSchemeGivesNoRoute() {
        assertNull(DeepLinkResolver.routeFromString("https://evil.example/tasks/t1"))
        assertNull(DeepLinkResolver.routeFromString("ftp://service.example/tasks"))
        // Blank input gives null.
        assertNull(DeepLinkResolver.routeFromString("   "))
    }

    @Test
    fun relativeLinkResolvesAgainstTheWebHost() {
        // A path without a host is read as being on the web host.
        assertEquals("community/posts/p5", DeepLinkResolver.routeFromString("/community/posts/p5"))
    }
}

/*
 * Turns an incoming link into an in-app route string, or null when the link is not recognised.
 * routeFromString trims text and gives a leading-slash path a fixed https host, then hands it to
 * routeFromUri. routeFromUri checks the scheme, and for https also the host, then builds a list of
 * non-empty path segments. The shared routeForSegments picks a route from the first segment and
 * any later ones. Most routes that carry identifiers are built through RouteBuilder so that the
 * identifiers are encoded.
 */
package app.navigation

import android.net.Uri
import java.util.Locale

object DeepLinkResolver {
    val knownHosts = lazy { AllowedHostsProvider.all }

    fun routeFromUri(uri: Uri): String? {
        // The scheme is lowercased with Locale.ROOT so that "HTTPS" matches too; a link with no
        // scheme gives null.
        val scheme = uri.scheme?.lowercase(Locale.ROOT) ?: return null
        return when (scheme) {
            "telbetec" -> {
                val segments = mutableListOf<String>()
                uri.host?.takeIf(String::isNotEmpty)?.let(segments::add)
                segments += uri.pathSegments.filter(String::isNotEmpty)
                routeForSegments(uri.getQueryParameter("agreementId"), segments)
            }
            "https" -> {
                val host = uri.host?.lowercase(Locale.ROOT) ?: return null
                // An https link whose lowercased host is not in the lazily loaded host set
                // resolves to nothing, whatever its path is.
                if (host !in knownHosts.value) {
                    return null
                }
                val segments = uri.pathSegments.filter(String::isNotEmpty)
                if (segments.isEmpty()) {
                    return "home"
                }
                if (segments.first() == "me") {
                    return "profile"
                }
                val firstSegment = segments.first()
                // A segment such as "@ann" becomes "helper/ann", with the name encoded; a bare "@"
                // falls through to routeForSegments, which returns null for it.
                if (firstSegment.startsWith("@") && firstSegment.length > 1) {
                    return "helper/${Uri.encode(firstSegment.substring(1))}"
                }
                // The agreementId query parameter is passed on, and only the tasks route uses it.
                routeForSegments(uri.getQueryParameter("agreementId"), segments)
            }
            else -> null
        }
    }

    /**
     * Null, empty or whitespace-only input gives null, and any other text is parsed as a URI.
     */
    fun routeFromString(value: String?): String? {
        val trimmed = value?.trim() ?: return null
        if (trimmed.isEmpty()) {
            return null
        }
        // Relative paths are resolved against the web host.
        val uri = if (trimmed.startsWith("/")) {
            Uri.parse("https://service.example$trimmed")
        } else {
            Uri.parse(trimmed)
        }
        return routeFromUri(uri)
    }

    /**
     * The first segment picks the resource and later segments refine it; segments past those
     * checked are ignored, and an empty list or an unknown first segment gives null.
     */
    fun routeForSegments(agreementId: String?, segments: List<String>): String? {
        val resource = segments.firstOrNull() ?: return null
        return when (resource) {
            "settings" -> when (segments.getOrNull(1)) {
                "language" -> "settings/language"
                "theme" -> "settings/theme"
                "neighborhood-selector" -> RouteBuilder.neighborhoodSelectorRoute(false)
                else -> "settings"
            }
            "account" -> if (segments.getOrNull(1) == "subscription") "subscription" else "settings"
            "tasks" -> if (segments.size >= 2) {
                // For tasks/7 with agreementId "x" the result is "tasks/7?agreementId=x"; a blank
                // agreementId leaves "tasks/7".
                RouteBuilder.taskRoute(segments[1], agreementId)
            } else {
                // With no task id this gives the defaults "tasks?tab=0".
                RouteBuilder.tasksRoute()
            }
            "earnings" -> "earnings"
            "wallet" -> "wallet"
            "inbox" -> if (segments.size >= 2) {
                RouteBuilder.assistantChatThreadRoute(segments[1])
            } else {
                RouteBuilder.AssistantChatRouteBase
            }
            "search" -> if (segments.size >= 2 && segments[1] == "saved") {
                "saved-searches"
            } else {
                "search"
            }
            "profile", "me" -> "profile"
            "home" -> "home"
            "emergency" -> "emergency"
            "reviews" -> "reviews"
            "vouches" -> "vouches"
            "community" -> when {
                // The three-segment "people/requests" case must come before the plain "people"
                // case, or it would never match.
                segments.size >= 3 && segments[1] == "people" && segments[2] == "requests" -> "friends?tab=requests"
                segments.size >= 2 && segments[1] == "people" -> "friends?tab=friends"
                segments.size >= 3 && segments[1] == "posts" -> RouteBuilder.postRoute(segments[2])
                segments.size >= 3 && segments[1] == "tags" -> RouteBuilder.communityTagRoute(segments[2])
                else -> RouteBuilder.allCommunityRoute()
            }
            "agreements" -> if (segments.size >= 2) {
                RouteBuilder.agreementRoute(segments[1])
            } else {
                "agreements"
            }
            "invoices", "direct-invoices" -> if (segments.size >= 3 && segments[2] == "qr") {
                // The "qr" suffix is checked before the plain id, so invoices/5/qr gives
                // "direct-invoices/5/qr" rather than "direct-invoices/5".
                RouteBuilder.invoiceQrRoute(segments[1])
            } else if (segments.size >= 2) {
                RouteBuilder.invoiceRoute(segments[1])
            } else {
                "direct-invoices"
            }
            "helper" -> if (segments.size >= 2) {
                "helper/${Uri.encode(segments[1])}"
            } else {
                "helpers"
            }
            "find-helpers" -> "helpers"
            "badges" -> "badges"
            "support" -> if (segments.size >= 3 && segments[1] == "tickets") {
                // The id is only read when the second segment is "tickets"; support/tickets with
                // no id, or any other path, gives the ticket list.
                RouteBuilder.supportTicketsRoute(segments[2])
            } else {
                "support-tickets"
            }
            "email" -> "email"
            else -> null
        }
    }
}

/*
 * Maps an integer index to one fixed piece of Compose UI, mostly a Text built from a string
 * resource, and keeps one ready instance per index from 0 to 29 in the companion object. Callers
 * pick a companion instance and call it like a function inside a composition. Invoke reads only
 * the index, so there is no other state and calls may happen in any order.
 */
package app.tasks3

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation2.ErrorContent

// Small composable content blocks, one per index, shared as singletons.
class ContentLambda(
    private val index: Int
) {
    /**
     * Must run inside a composition, because stringResource resolves text from the current
     * resources. Any index without its own branch falls to the else branch: 29, any negative
     * number and anything above 29.
     */
    @Composable
    operator fun invoke() {
        // Branches match the index exactly. Several indexes repeat another's content: 21 shows the
        // same string as 8, 23 as 11 and 27 as 25, while 22 and 24 show the same literals as 9 and
        // 16.
        when (index) {
            0 -> Text(
                text = stringResource(R.string.tasks_reviews_stars_title),
            )
            1 -> Text(
                text = stringResource(R.string.tasks_reviews_title),
            )
            // ErrorState is passed as it stands, and ErrorContent from the navigation package
            // decides what is drawn.
            2 -> ErrorContent(
                state = ErrorState,
            )
            3 -> Text(
                text = stringResource(R.string.tasks_no_details_found),
            )
            // A null contentDescription marks this icon as decorative, so accessibility services
            // skip it. The icon at index 5 gets a localized description instead.
            4 -> Icon(
                imageVector = searchIcon, contentDescription = null,
            )
            5 -> Icon(
                    imageVector = closeIcon, contentDescription = stringResource(R.string.recipes_clear_search),
                )
            6 -> Text(
                text = stringResource(R.string.tasks_no_filter_match),
            )
            7 -> Text(
                text = stringResource(R.string.tasks_request_error_fallback),
            )
            8 -> Text(
                text = stringResource(R.string.taskrequests_role_requester),
            )
            // Fixed literal text that does not go through stringResource, so it reads the same in
            // every locale.
            9 -> Text(
                    text = "2026-08-01T12:00:00Z",
                )
            10 -> Text(
                text = stringResource(R.string.taskrequests_countdown_ends),
            )
            11 -> Text(
                text = stringResource(R.string.taskrequests_countdown_expired),
            )
            12 -> Text(
                text = stringResource(R.string.taskrequests_share_button),
            )
            13 -> Text(
                    text = stringResource(R.string.taskrequests_share_copied),
                )
            14 -> Text(
                text = stringResource(R.string.tasks_request_help_button),
            )
            15 -> Text(
                text = stringResource(R.string.common_self_help),
            )
            16 -> Text(
                    text = "2026-08-01T10:00:00Z",
                )
            17 -> Text(
                text = stringResource(R.string.tasks_filter_all),
            )
            18 -> Text(
                text = stringResource(R.string.workflow_status_draft),
            )
            19 -> Text(
                text = stringResource(R.string.status_open),
            )
            20 -> Text(
                text = stringResource(R.string.status_completed),
            )
            21 -> Text(
                text = stringResource(R.string.taskrequests_role_requester),
            )
            22 -> Text(
                    text = "2026-08-01T12:00:00Z",
                )
            23 -> Text(
                text = stringResource(R.string.taskrequests_countdown_expired),
            )
            24 -> Text(
                    text = "2026-08-01T10:00:00Z",
                )
            25 -> Text(
                text = stringResource(R.string.tasks_request_confirm_cancel_title),
            )
            26 -> Text(
                text = stringResource(R.string.tasks_request_confirm_cancel_message),
            )
            27 -> Text(
                text = stringResource(R.string.tasks_request_confirm_cancel_title),
            )
            28 -> Text(
                text = stringResource(R.string.tasks_request_categories_title),
            )
            else -> Text(
                text = stringResource(R.string.tasks_request_categories_hide),
            )
        }
    }

    /**
     * Thirty instances with indexes 0 to 29, each built once when the companion object is first
     * accessed. contentLambda29 has no branch of its own and shows the else text.
     */
    companion object {
        val contentLambda0 = ContentLambda(index = 0)
        val contentLambda1 = ContentLambda(index = 1)
        val contentLambda2 = ContentLambda(index = 2)
        val contentLambda3 = ContentLambda(index = 3)
        val contentLambda4 = ContentLambda(index = 4)
        val contentLambda5 = ContentLambda(index = 5)
        val contentLambda6 = ContentLambda(index = 6)
        val contentLambda7 = ContentLambda(index = 7)
        val contentLambda8 = ContentLambda(index = 8)
        val contentLambda9 = ContentLambda(index = 9)
        val contentLambda10 = ContentLambda(index = 10)
        val contentLambda11 = ContentLambda(index = 11)
        val contentLambda12 = ContentLambda(index = 12)
        val contentLambda13 = ContentLambda(index = 13)
        val contentLambda14 = ContentLambda(index = 14)
        val contentLambda15 = ContentLambda(index = 15)
        val contentLambda16 = ContentLambda(index = 16)
        val contentLambda17 = ContentLambda(index = 17)
        val contentLambda18 = ContentLambda(index = 18)
        val contentLambda19 = ContentLambda(index = 19)
        val contentLambda20 = ContentLambda(index = 20)
        val contentLambda21 = ContentLambda(index = 21)
        val contentLambda22 = ContentLambda(index = 22)
        val contentLambda23 = ContentLambda(index = 23)
        val contentLambda24 = ContentLambda(index = 24)
        val contentLambda25 = ContentLambda(index = 25)
        val contentLambda26 = ContentLambda(index = 26)
        val contentLambda27 = ContentLambda(index = 27)
        val contentLambda28 = ContentLambda(index = 28)
        val contentLambda29 = ContentLambda(index = 29)
    }
}

/*
 * Draws the action area of a post screen from a shared set of Compose states. Kind 0 composes a
 * loading indicator and two actions, and each click goes to an ActionClickLambda that receives
 * every state and flag. Any other kind composes the top bar and builds a kind 0 instance inside it
 * with the same arguments. Both layers therefore read and write the same state objects.
 */
package app.post

import Y.F3_2
import Y.J3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.NavGraphAction
import app.navigation2.D_2
import m0.p_2

class ScreenContentLambda(
    val kind: Int,
    val viewModel: FeedViewModel,
    val action: NavGraphAction,
    val loading: MutableState<Boolean>,
    val hasItems: MutableState<Boolean>,
    val showBanner: MutableState<Boolean>,
    val selectedState: MutableState<Boolean>,
    val countState: MutableState<Boolean>,
    val filterState: MutableState<Boolean>,
    val sortState: MutableState<Boolean>,
    val text: MutableState<String>,
    val searchState: MutableState<Boolean>,
    val pageState: MutableState<Boolean>,
    val resultState: MutableState<Boolean>,
    val query: String,
    val primaryItems: p_2<*>,
    val secondaryItems: p_2<*>,
    val locked: Boolean,
    val hasExtraContent: Boolean,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 draws the bar actions: a progress spinner and two buttons.
            0 -> {
                // Shown only while loading is true, and the same flag also disables both actions
                // below.
                if (loading.value) {
                    F3_2.a(
                        modifier = Modifier.padding(end = 12.dp).size(20.dp),
                        strokeWidth = 2.dp,
                    )
                }
                // ActionClickLambda takes hasItems before loading and secondaryItems before
                // primaryItems, so these arguments are not in this class's constructor order. Keep
                // that order when adding parameters.
                J3_2.j(
                    onClick = ActionClickLambda(
                        0, viewModel, action, hasItems, loading, showBanner, selectedState, countState,
                        filterState, sortState, text, searchState, pageState, resultState, query,
                        secondaryItems, primaryItems, locked, hasExtraContent,
                    ),
                    enabled = !loading.value && !locked,
                    content = ComposableLambdas.secondaryButtonContent,
                )
                // Enabled only when nothing is loading, the screen is not locked, and there is
                // some content. For example, text of only spaces with no primary items and no
                // extra content leaves it disabled, while a single primary item enables it even
                // with empty text.
                J3_2.b(
                    onClick = ActionClickLambda(
                        1, viewModel, action, hasItems, loading, showBanner, selectedState, countState,
                        filterState, sortState, text, searchState, pageState, resultState, query,
                        secondaryItems, primaryItems, locked, hasExtraContent,
                    ),
                    enabled = !loading.value && !locked &&
                        (text.value.isNotBlank() || primaryItems.isNotEmpty() || hasExtraContent),
                    content = ComposableLambdas.submitButtonContent,
                )
            }
            // Other kinds wrap the kind 0 actions in the top bar.
            else -> {
                D_2.a(ComposableLambdas.topBarTitle) {
                    // Created anew on each composition and invoked at once, so it holds no state
                    // of its own beyond the shared states it is given.
                    ScreenContentLambda(
                        0, viewModel, action, loading, hasItems, showBanner, selectedState, countState,
                        filterState, sortState, text, searchState, pageState, resultState, query,
                        primaryItems, secondaryItems, locked, hasExtraContent,
                    )()
                }
            }
        }
    }
}

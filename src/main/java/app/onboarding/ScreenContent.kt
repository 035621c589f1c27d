/*
 * Renders one of three composables from untyped constructor slots, and casts each slot to the type
 * its kind expects, so a slot of the wrong type throws ClassCastException. Kind 0 is a review form
 * that edits a comment, a 1 to 5 rating and four scores. Kind 1 is a sheet header whose close
 * action hides two sheets and pops the navigation stack. Any other kind draws one state's child
 * inside an animated content transition, using Compose animation types that the file-level
 * suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* ================= PUBLIC SCREEN ================= */
@OptIn(ExperimentalMaterial3Api::class)
class ScreenContent(
    val titleState: Any?,
    val firstCountState: Any?,
    val secondCountState: Any?,
    val thirdCountState: Any?,
    val fourthCountState: Any?,
    val tabsState: Any?,
    val kind: Int,
) {
    @Composable operator fun invoke() {
        when (kind) {
            0 -> {
                // Every field reads and writes the caller's state objects directly, so edits reach
                // the caller without callbacks and survive recomposition.
                val comment = titleState as MutableState<String>
                val rating = tabsState as MutableIntState
                val firstScore = firstCountState as MutableIntState
                val secondScore = secondCountState as MutableIntState
                val thirdScore = thirdCountState as MutableIntState
                val fourthScore = fourthCountState as MutableIntState
                Column(
                    modifier = Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    OutlinedTextField(
                        value = comment.value,
                        onValueChange = { comment.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Comment") },
                        minLines = 3,
                    )
                    Text(stringResource(2131888426), style = MaterialTheme.typography.labelLarge)
                    // Overall rating from 1 to 5
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (value in 1..5) {
                            // A chip is selected only when the stored rating equals its number, so
                            // a rating outside 1 to 5 leaves every chip unselected.
                            FilterChip(
                                selected = rating.intValue == value,
                                onClick = { rating.intValue = value },
                                label = { Text(value.toString()) },
                            )
                        }
                    }
                    // Each selector shows its own score and writes the chosen value back into that
                    // score's state.
                    ScoreSelector(stringResource(2131888425), firstScore.intValue) { firstScore.intValue = it }
                    ScoreSelector(stringResource(2131888427), secondScore.intValue) { secondScore.intValue = it }
                    ScoreSelector(stringResource(2131888428), thirdScore.intValue) { thirdScore.intValue = it }
                    ScoreSelector(stringResource(2131888430), fourthScore.intValue) { fourthScore.intValue = it }
                }
            }

            1 -> {
                val value = (firstCountState as State<String>).value
                val scope = secondCountState as CoroutineScope
                val navController = thirdCountState as NavController
                val firstSheetState = fourthCountState as SheetState
                val secondSheetState = tabsState as SheetState
                SheetHeader(value, titleState as String) {
                    // The sheets hide in a launched coroutine, while popBackStack runs at once
                    // without waiting for the hide animations to finish.
                    scope.launch {
                        firstSheetState.hide()
                        secondSheetState.hide()
                    }
                    navController.popBackStack()
                }
            }

            else -> {
                // Content for one state of an animated content transition
                val transition = titleState as Transition<Any?>
                val stateForContent = firstCountState
                val transitionSpec = secondCountState as AnimatedContentTransitionScope<Any?>.() -> ContentTransform
                val rootScope = thirdCountState as AnimatedContentTransitionScopeImpl<Any?>
                val currentlyVisible = fourthCountState as SnapshotStateList<Any?>
                val content = tabsState as @Composable AnimatedContentScope.(Any?) -> Unit

                // The enter spec is computed once for this child's lifetime, so later changes to
                // transitionSpec don't alter its enter transition or z-index.
                val specOnEnter = remember { transitionSpec(rootScope) }
                // This is recomputed only when the state starts or stops being the segment target.
                // A child becoming the target gets no exit, and any other child takes the exit
                // from a fresh spec.
                val exit = remember(transition.segment.targetState == stateForContent) {
                    if (transition.segment.targetState == stateForContent) {
                        ExitTransition.None
                    } else {
                        transitionSpec(rootScope).initialContentExit
                    }
                }
                // Created once, its isTarget flag is then refreshed on each composition in the
                // modifier chain below, which marks the target child apart from the leaving ones.
                val childData = remember {
                    AnimatedContentTransitionScopeImpl.ChildData(stateForContent == transition.targetState)
                }
                AnimatedEnterExitImpl(
                    transition,
                    visible = { it == stateForContent },
                    modifier = Modifier
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            layout(placeable.width, placeable.height) {
                                // Placing at the spec's z-index decides whether entering content
                                // draws over or under exiting content.
                                placeable.place(0, 0, zIndex = specOnEnter.targetContentZIndex)
                            }
                        }
                        .then(childData.apply { isTarget = stateForContent == transition.targetState }),
                    enter = specOnEnter.targetContentEnter,
                    exit = exit,
                    shouldDisposeBlock = { currentState, targetState ->
                        currentState == EnterExitState.PostExit &&
                            targetState == EnterExitState.PostExit && !exit.data.hold
                    },
                ) {
                    DisposableEffect(this) {
                        // On disposal the state is removed from both the visible list and the size
                        // map, so neither keeps an entry for content that is gone.
                        onDispose {
                            currentlyVisible.remove(stateForContent)
                            rootScope.targetSizeMap.remove(stateForContent)
                        }
                    }
                    // The content lambda gets an AnimatedContentScope built from this visibility
                    // scope, and remember keeps that scope the same across recompositions.
                    with(remember { AnimatedContentScopeImpl(this) }) {
                        content(stateForContent)
                    }
                }
            }
        }
    }
}

/*
 * Renders one of six small Compose pieces chosen by an integer kind: a badge row, a spinner or
 * text label, stored content followed by an icon turned by the flag, a measuring layout step, a
 * slider track, or a pull-to-refresh indicator. A caller builds one instance with a state object,
 * a boolean flag and the kind, then invokes it with three untyped arguments. Each branch casts the
 * state and those arguments to the types its piece needs. Only the layout branch returns a real
 * result; the others return Unit.
 */
package app.onboarding

import R6.PlacementBlock
import T2.SubscriptionTierSlot
import Y.F_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.model.BadgeDoc

internal class MultiContentLambda(
    val state: Any?,
    val flag: Boolean,
    val kind: Int,
) {
    /**
     * Takes the same fields as the primary constructor but with flag first, so call sites may pass
     * either order.
     */
    constructor(flag: Boolean, state: Any?, kind: Int) : this(state, flag, kind)

    // Shared body of several small content and layout lambdas; kind selects which one runs.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // Each branch casts state, scope, composer and changed without checks, so pairing a kind
        // with the wrong state type throws ClassCastException.
        when (kind) {
            0 -> {
                val badge = state as BadgeDoc
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A badge with no icon shows the medal emoji instead.
                    Text(
                        text = badge.icon ?: "🏅",
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    // weight(1f) gives the text column all width left over in the Row, pushing the
                    // optional trailing icon to the end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = badge.name.orEmpty(),
                            color = if (flag) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Text(
                            text = badge.description.orEmpty(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // The threshold line appears only while flag is false and the badge has a
                        // threshold, which is passed as the string resource's single format
                        // argument.
                        if (!flag) {
                            val threshold = badge.threshold
                            if (threshold != null) {
                                Text(
                                    text = stringResource(2131886305, threshold),
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                    // With flag true, the title uses the stronger onSurface color and a
                    // primary-tinted icon appears in place of the threshold hint.
                    if (flag) {
                        Icon(
                            imageVector = Q8.b_2.x(),
                            contentDescription = stringResource(2131886304),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }

            1 -> {
                // When flag is true, an 18 dp spinner replaces the label. The slot is cast only in
                // the false case, so state may be anything while flag is true.
                if (flag) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    val slot = state as SubscriptionTierSlot
                    Text(
                        text =
                            stringResource(
                                if (slot.available) {
                                    2131888501
                                } else {
                                    2131888474
                                },
                            ),
                    )
                }
            }

            2 -> {
                (state as @Composable () -> Unit)()
                Spacer(Modifier.size(F_2.e))
                Icon(
                    imageVector = Q5.b_2.E(),
                    contentDescription =
                        stringResource(
                            if (flag) {
                                2131887595
                            } else {
                                2131887599
                            },
                        ),
                    modifier =
                        Modifier
                            .rotate(if (flag) 180f else 0f),
                )
            }

            3 -> {
                val measureScope = scope as MeasureScope
                val measurable = composer as Measurable
                // The child is measured with the incoming constraints unchanged, and the layout
                // reports exactly the child's size. Placement is handed to PlacementBlock with the
                // int state, flag, placeable and the constant 1.
                val placeable = measurable.measure(changed as Constraints)
                val width = placeable.width
                val height = placeable.height
                val slot = state as MutableIntState
                // This is the only branch that returns something other than Unit: the
                // MeasureResult built by layout, with no alignment lines.
                return measureScope.layout(
                    width,
                    height,
                    emptyMap(),
                    PlacementBlock(slot, flag, placeable, 1),
                )
            }

            4 -> {
                // enabled follows flag, and state must be the SliderColors to use.
                SliderDefaults.Track(
                    sliderState = scope as SliderState,
                    enabled = flag,
                    colors = state as SliderColors,
                )
            }

            else -> {
                // Any kind other than 0 to 4 lands here. The indicator is pinned to the top center
                // of the enclosing Box and shows refreshing while flag is true.
                val boxScope = scope as BoxScope
                PullToRefreshDefaults.Indicator(
                    state = state as PullToRefreshState,
                    isRefreshing = flag,
                    modifier = with(boxScope) { Modifier.align(Alignment.TopCenter) },
                )
            }
        }
        return Unit
    }
}

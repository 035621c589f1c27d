/*
 * Acts as one Function1 whose behaviour is chosen by kind: 0 fills a LazyListScope with a header,
 * one keyed entry per source element and an optional footer; 1 draws the node's content and then,
 * if a predicate holds, a path with a brush; any other value builds a ControlNode. The constructor
 * fields carry different types per case, so each branch casts them for itself, and fields that do
 * not match the kind fail with ClassCastException when invoked.
 */
package app.helpers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import app.chat2.FilterHeaderContent
import app.chat2.SupportItemRenderer
import app.interaction.InteractionHandle
import app.node.ControlNode
import app.node.NodeOwner
import app.post.ItemSelectorLambda
import app.state.ControlState

/**
 * Merged lambda; [kind] selects the lazy list content of the helpers list (0),
 * an optionally mirrored path drawing (1) or the factory of a [ControlNode] (other values).
 */
class ListScreenLambda(
    val source: Any?,
    val owner: Any?,
    val showFooter: Boolean,
    val callback: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Always selects the ControlNode case (kind 2): state goes to source, interaction to owner,
     * enabled to showFooter and onChange to callback.
     */
    constructor(
        state: ControlState,
        onChange: Function1<Any?, Any?>,
        interaction: InteractionHandle,
        enabled: Boolean
    ) : this(state, interaction, enabled, onChange, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Header, one entry per list item, then the optional footer
                val scope = p1 as LazyListScope
                val header = FilterHeaderContent(18, owner as HelperFilter)
                scope.item(
                    content = composableLambdaInstance(2131306688, true, header)
                        as @Composable LazyItemScope.() -> Unit
                )
                val source = this.source as List<*>
                // Items get indices 0 until size, and keyOf, typeOf and itemCompose each resolve
                // an index against this same source list.
                val size = source.size
                val keyOf = ItemSelectorLambda(23, source)
                val typeOf = ItemSelectorLambda(24, source)
                val itemCompose = SupportItemRenderer(source, callback as Function1<Any?, Any?>, 7)
                scope.items(
                    size,
                    keyOf as (Int) -> Any,
                    typeOf as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, itemCompose)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                // Unlike the header, the footer comes from a shared singleton rather than a lambda
                // built per call.
                if (showFooter) {
                    scope.item(content = HelpersComposableSingletons.footerItem)
                }
                return Unit
            }

            1 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // The predicate is called on every draw; when it returns false only the existing
                // content is drawn.
                if ((source as () -> Boolean)()) {
                    val brush = callback as Brush
                    val path = owner as Path
                    // In this case showFooter chooses mirroring, not a footer.
                    if (showFooter) {
                        // Mirror horizontally around the center
                        scope.scale(-1f, 1f, scope.center) {
                            drawPath(path, brush)
                        }
                    } else {
                        scope.drawPath(path, brush)
                    }
                }
                return Unit
            }

            else -> {
                val nodeOwner = p1 as NodeOwner
                // Unlike the other two cases, this returns the new node instead of Unit.
                return ControlNode(
                    nodeOwner,
                    source as ControlState,
                    callback as Function1<Any?, Any?>,
                    owner as InteractionHandle,
                    showFooter
                )
            }
        }
    }
}

/*
 * Works as a one-argument callback whose job depends on kind. Kind 0 fills a lazy list from the
 * list held in alpha, and each row is drawn by LazyItemRenderer. Any other kind treats the
 * argument as a graphics layer and sets its opacity, scale and pivot from the three states.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class LayerStyleBuilder(
    private val alpha: State<*>?,
    private val scale: State<*>?,
    private val transformOrigin: State<*>?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                // In kind 0 the alpha state must be non-null and hold a List, and the size of that
                // list sets how many rows are emitted.
                val value = alpha!!.value as List<*>
                scope.items(
                    value.size,
                    ListIndexMapper(4, value),
                    ListIndexMapper(5, value),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        LazyItemRenderer(value, scale, transformOrigin, 0)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                val layer = arg as GraphicsLayerScope
                // The states are read inside the layer block. A null state falls back to identity:
                // opacity 1, scale 1 on both axes, and a centred pivot.
                layer.alpha = if (alpha != null) (alpha.value as Number).toFloat() else 1f
                layer.scaleX = if (scale != null) (scale.value as Number).toFloat() else 1f
                layer.scaleY = if (scale != null) (scale.value as Number).toFloat() else 1f
                layer.transformOrigin =
                    if (transformOrigin != null) transformOrigin.value as TransformOrigin else TransformOrigin.Center
            }
        }
    }
}

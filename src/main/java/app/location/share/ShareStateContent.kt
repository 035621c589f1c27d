/*
 * Calls the text field composable again with the stored arguments when its composition restarts,
 * passing the change flags through c0.b_2.G.
 */
package app.location.share

import N.e0_2
import N.f0_2
import N.k
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Restart callback that calls the text field composable again with the
 * captured arguments and the updated change flags.
 */
class ShareStateContent(
    val stateHolder: d1.y_2,
    val onAction: Function1<Any?, Any?>,
    val modifier: Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: Y0.V,
    val keyboardActions: f0_2,
    val keyboardOptions: e0_2,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val visualTransform: d1.I_2,
    val onTextChanged: Function1<Any?, Any?>,
    val interactionSource: D.l,
    val colors: v0.l,
    val contentBuilder: Function3<Any?, Any?, Any?, Any?>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val c = composer
        // The lowest bit is forced on in the first flag word before G converts it; the second word
        // is converted as is.
        val tmp0_changed = c0.b_2.G(changedFlags or 1)
        val tmp1_changedFlags2 = c0.b_2.G(changedFlags2)
        // Default flags are passed on unchanged.
        val tmp2_default = defaultFlags
        k.a(stateHolder, onAction, modifier, enabled, readOnly, textStyle, keyboardActions, keyboardOptions, singleLine, minLines, maxLines, visualTransform, onTextChanged, interactionSource, colors, contentBuilder, c, tmp0_changed, tmp1_changedFlags2, tmp2_default)
        return
    }
}

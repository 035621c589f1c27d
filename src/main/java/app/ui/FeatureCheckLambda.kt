/*
 * Picks its behaviour from the kind passed in, and the companion holds one shared instance for
 * each kind from 0 to 6. Kind 0 reads the Android Context from the composition through
 * LocalContext and returns TV preview parameters when the device has the leanback feature, or
 * default ones when it lacks it. Kind 3 returns true whatever the argument, and kind 5 returns
 * true unless the pointer is a mouse. Kinds 1, 2 and 4 and the else branch only cast their
 * argument and yield Unit.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalContext

class FeatureCheckLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val compositionContext = p as c0.j0_2
            val context = c0.b_2.A(compositionContext, LocalContext) as Context
            // The leanback feature marks TV devices
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                PreviewParams.DEFAULT
            } else {
                TvPreviewParams.DEFAULT
            }
        }
        1 -> {
            val newBigImage = p as Offset
        }
        2 -> {
            val d2 = p as Offset
        }
        3 -> {
            val key = p
            true
        }
        4 -> {
            val it = p as Number
            val l = it.toLong()
        }
        5 -> {
            val item = p as PointerInputChange
            val cp = item.type
            val type = cp == PointerType.Mouse
            // For example, a touch or stylus change gives true and a mouse change gives false.
            !type
        }
        else -> {
            val it = p as Number
            val f = it.toFloat()
        }
    }

    companion object {
        @JvmField
        val PROBE_0 = FeatureCheckLambda(0)
        @JvmField
        val PROBE_1 = FeatureCheckLambda(1)
        @JvmField
        val PROBE_2 = FeatureCheckLambda(2)
        @JvmField
        val PROBE_3 = FeatureCheckLambda(3)
        @JvmField
        val PROBE_4 = FeatureCheckLambda(4)
        @JvmField
        val PROBE_5 = FeatureCheckLambda(5)
        @JvmField
        val PROBE_6 = FeatureCheckLambda(6)
    }
}

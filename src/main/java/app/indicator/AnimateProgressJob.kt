/*
 * Runs the c call on the owner's offsetAnimatable toward a value computed from startTime, then
 * clears the owner's active and animating flags. A CancellationException during the animation
 * returns at once and leaves both flags as they were.
 */
package app.indicator

import androidx.compose.animation.core.FiniteAnimationSpec
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class AnimateProgressJob(
    private val owner: SocketListener,
    private val spec: FiniteAnimationSpec<k1.j_2>,
    private val startTime: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val pending = owner.offsetAnimatable
            val isActive = pending.e()
            var animSpec: FiniteAnimationSpec<k1.j_2> = spec
            // This check uses the e() result read before the snap below; a y.h0_2 spec is kept,
            // and any other spec is replaced by IndicatorDefaults.animationSpec.
            if (isActive) {
                animSpec = if (animSpec is y.h0_2<*>) animSpec else IndicatorDefaults.animationSpec
            }
            // Snap to the start position only when no animation is running.
            if (!pending.e()) {
                pending.f(k1.j_2(startTime))
                owner.onOffsetChanged.invoke()
            }
            val elapsed = k1.j_2.c((owner.offsetAnimatable.d() as k1.j_2).a, startTime)
            // IndicatorBlock in mode 0 receives each frame and passes a result computed with this
            // elapsed value to setOffset.
            owner.offsetAnimatable.c(k1.j_2(elapsed), animSpec, block = IndicatorBlock(0, elapsed, owner))
        } catch (e: CancellationException) {
            return
        }
        try {
            owner.setActive(false)
            owner.isAnimating = false
        } catch (e: CancellationException) {
            return
        }
    }
}

/*
 * Routes a drawable's redraw and scheduling requests by kind: kind 0 updates a DrawablePainter's
 * state and uses the handler held in NavArgKeys.mainHandler, while any other kind forwards to a
 * ForwardingDrawable's own invalidate and scheduling methods.
 */
package drawable.compat

import android.graphics.drawable.Drawable
import android.os.Handler
import drawables.ForwardingDrawable
import messaging.f_2
import u0.e_2

internal class DrawableCallback(
    private val kind: Int,
    private val target: Any,
) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> {
                val p = target as DrawablePainter
                // DrawablePainter reads this counter in each draw, which ties its drawing to
                // invalidations reported here.
                p.invalidateCount.value = p.invalidateCount.value + 1
                // The size is recomputed because an invalidation may follow a change in intrinsic
                // dimensions; a negative width or height falls back to the unspecified size.
                p.sizeState.value =
                    e_2(
                        if (p.drawable.intrinsicWidth >= 0 && p.drawable.intrinsicHeight >= 0) {
                            f_2.f(
                                p.drawable.intrinsicWidth,
                                p.drawable.intrinsicHeight,
                            )
                        } else {
                            // Packed size with both dimensions unspecified
                            9205357640488583168L
                        },
                    )
            }

            else -> (target as ForwardingDrawable).invalidateSelf()
        }
    }

    override fun scheduleDrawable(
        who: Drawable,
        what: Runnable,
        `when`: Long,
    ) {
        when (kind) {
            // Kind 0 ignores the target and posts the runnable at the absolute time given.
            0 -> (NavArgKeys.mainHandler.value as Handler).postAtTime(what, `when`)
            else -> (target as ForwardingDrawable).scheduleSelf(what, `when`)
        }
    }

    override fun unscheduleDrawable(
        who: Drawable,
        what: Runnable,
    ) {
        when (kind) {
            0 -> (NavArgKeys.mainHandler.value as Handler).removeCallbacks(what)
            else -> (target as ForwardingDrawable).unscheduleSelf(what)
        }
    }
}

/*
 * Wraps an Android Drawable for drawing through a supplied scope, keeping its size and an
 * invalidation counter in state that DrawableCallback updates. a() attaches that callback, shows
 * the drawable and starts any animation, while c() and d() stop it, hide it and detach the
 * callback, so the two calls bracket the active period. Each draw resizes the drawable to the
 * scope and draws it into the scope's canvas.
 */
package drawable.compat

import Z3.l
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import app.friends.ParcelException
import app.ui3.PaymentComposables
import c0.w0_2
import k1.m_2
import messaging.f_2
import u0.e_2
import v0.c_2
import v0.j_2
import x0.d_2

internal class DrawablePainter(
    val drawable: Drawable,
) : A0.b_2(),
    w0_2 {
    init {
        // Bounds start at the intrinsic size when it is known; a negative dimension leaves the
        // bounds unset until the first draw sets them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
            )
        }
    }

    internal val invalidateCount = c0.b_2.x(0)

    internal val sizeState =
        c0.b_2.x(
            e_2(
                if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                    f_2.f(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                    )
                } else {
                    // Packed size with both dimensions unspecified
                    9205357640488583168L
                },
            ),
        )

    private val callback =
        PaymentComposables.createUnsafeLazy { DrawableCallback(0, this) }

    override fun a() {
        drawable.callback = callback.value as Drawable.Callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun b(alpha: Float) {
        drawable.setAlpha(l.w(PaymentComposables.roundFloatToInt(alpha * 255), 0, 255))
    }

    override fun c() = d()

    override fun d() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun e(colorFilter: j_2?) {
        drawable.colorFilter = colorFilter?.a
    }

    override fun f(layoutDirection: m_2) {
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                // Ordinals 0 and 1 map directly to the two layout direction values; any other
                // ordinal throws.
                0 -> 0
                1 -> 1
                else -> throw ParcelException(0)
            },
        )
    }

    override fun h(): Long = sizeState.value.a

    override fun i(scope: d_2) {
        val canvas = scope.H().f()
        // The value is read and discarded so that this draw depends on the counter bumped by
        // DrawableCallback.
        invalidateCount.value
        // Bounds are reset to the scope's size on every draw, rounded to whole pixels, which
        // replaces the intrinsic bounds set at construction.
        drawable.setBounds(
            0,
            0,
            PaymentComposables.roundFloatToInt(e_2.d(scope.d())),
            PaymentComposables.roundFloatToInt(e_2.b(scope.d())),
        )

        try {
            canvas.p()
            drawable.draw(c_2.a(canvas))
        } finally {
            // Runs even if draw throws, so p() is always paired with o().
            canvas.o()
        }
    }
}

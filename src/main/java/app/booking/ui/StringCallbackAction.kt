/*
 * Zero-argument callback that keeps a model and a string, and hands that string to model.submit
 * each time it is called.
 */
package app.booking.ui

import kotlin.jvm.internal.Lambda

class StringCallbackAction(val model: ScreenModel, val value: String, val variant: Int) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> model.submit(value)
            else -> model.submit(value)
        }
    }

}

/*
 * Function object whose kind selects the action: kind 1 casts its argument to
 * SemanticsPropertyReceiver and passes it to V0.t_2.j with 0, while every other kind does nothing.
 */
package app.settings2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsActions(val kind: Int) : (Any) -> Unit {
    fun ignoreString() {}
    fun setProperty(receiver: SemanticsPropertyReceiver) {
        V0.t_2.j(receiver, 0)
    }
    override fun invoke(value: Any) = when (kind) {
        0 -> ignoreString()
        // Any argument that is not a SemanticsPropertyReceiver throws ClassCastException here.
        1 -> setProperty(value as SemanticsPropertyReceiver)
        2 -> ignoreString()
        // Receives the semantics scope without setting anything.
        else -> Unit
    }
    companion object { @JvmField val stringIgnorer = SemanticsActions(0); @JvmField val semanticsSetter = SemanticsActions(1); @Suppress("unused") @JvmField val stringIgnorerSecond = SemanticsActions(2); @Suppress("unused") @JvmField val semanticsIgnorer = SemanticsActions(3) }
}

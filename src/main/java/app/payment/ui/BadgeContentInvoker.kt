/*
 * Stores the arguments for one of three composable calls and replays that call each time it is
 * invoked with a Composer. Each constructor fixes kind and packs its arguments into the same
 * untyped fields. invoke casts the fields back according to kind. The meaning of a field therefore
 * depends on which constructor built the object.
 */
package app.payment.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.input.showTopBarScaffold

// Повторный вызов одной из трёх composable-функций; какой именно, задаёт kind
class FormScreenComposeCallCache : (Composer, Int) -> Unit {
    /**
     * 0 means showTopBarScaffold, 1 means target.a(...), and 2 means Popup.
     */
    val kind: Int
    val target: Any?
    val payload: Any?
    val flags: Int
    /**
     * For kind 0 this holds the ScrollState, and for kind 2 the PopupProperties.
     */
    val settings: Any?
    val modifierOrCallback: Any?
    val extraFlags: Int

    /**
     * Here flags holds mode, and the changed bits go into extraFlags instead.
     */
    constructor(
        target: Y.L0_2,
        value: Long?,
        mode: Int,
        argument: Y.Q0_2,
        modifier: Modifier,
        changed: Int
    ) {
        kind = 1
        this.target = target
        this.payload = value
        this.flags = mode
        this.settings = argument
        this.modifierOrCallback = modifier
        this.extraFlags = changed
    }

    constructor(
        topBar: ComposableLambda,
        content: ComposableLambda,
        modifier: Modifier,
        scrollState: ScrollState,
        changed: Int,
        defaults: Int
    ) {
        kind = 0
        this.target = topBar
        this.payload = content
        this.modifierOrCallback = modifier
        this.settings = scrollState
        this.flags = changed
        this.extraFlags = defaults
    }

    constructor(
        positionProvider: PopupPositionProvider,
        onDismissRequest: (() -> Unit)?,
        properties: PopupProperties,
        content: ComposableLambda,
        changed: Int,
        defaults: Int
    ) {
        kind = 2
        this.payload = positionProvider
        this.modifierOrCallback = onDismissRequest
        this.settings = properties
        this.target = content
        this.flags = changed
        this.extraFlags = defaults
    }

    /**
     * Before passing the stored changed bits on, invoke ORs in 1 and routes them through
     * updateChangedFlags. Defaults are passed as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                showTopBarScaffold(
                    target as ComposableLambda,
                    payload as ComposableLambda,
                    modifierOrCallback as Modifier,
                    settings as ScrollState,
                    composer,
                    updateChangedFlags(flags or 1),
                    extraFlags
                )
            }
            // This branch ORs into extraFlags, because kind 1 keeps its changed bits there.
            1 -> {
                (target as Y.L0_2).a(
                    payload as Long?,
                    flags,
                    settings as Y.Q0_2,
                    modifierOrCallback as Modifier,
                    composer,
                    updateChangedFlags(extraFlags or 1)
                )
            }
            else -> {
                // Kind 2 and every other value take this branch.
                @Suppress("UNCHECKED_CAST")
                Popup(
                    payload as PopupPositionProvider,
                    modifierOrCallback as (() -> Unit)?,
                    settings as PopupProperties,
                    target as ComposableLambda,
                    composer,
                    updateChangedFlags(flags or 1),
                    extraFlags
                )
            }
        }
    }

}

/*
 * Stores the arguments of five different composable calls in one restartable lambda and replays
 * the chosen call when invoked. Each secondary constructor fixes kind (0 to 4) and spreads its
 * parameters into intArg, first through sixth and mask. invoke casts those slots back in the
 * matching order for EmailDetail, J3_2.c, O3_2.b, IconDetailRow or TitledActionCard. Kinds 0 and 2
 * also take a position, so they keep the caller's changed flags in mask. The other kinds keep
 * changed in intArg and use mask for the defaults bitmask.
 */
package app.compose

import B0.f_2
import F.K0_2
import Y.J3_2
import Y.N_2
import Y.O3_2
import Y.O_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.IconDetailRow
import app.widgets.TitledActionCard
import ca.telbetec.mobile.network.EmailMessage
import k0.c_2
import kotlin.jvm.internal.Lambda
import app.navigation2.Y_2
import v0.I_2
import graphics.draw.v_2

// Re-invokes one of several composables with its captured arguments when its group restarts.
class ComposeContentLambda2 private constructor(
    val kind: Int,
    val intArg: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val mask: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Kind 2 puts position in intArg and changed in mask, and keeps the six slot arguments in
     * parameter order.
     */
    constructor(
        position: Int,
        topBar: Function2<Composer, Int, Unit>,
        content: c_2,
        snackbar: Function2<Composer, Int, Unit>,
        floatingActionButton: Function2<Composer, Int, Unit>,
        insets: K0_2,
        bottomBar: Function2<Composer, Int, Unit>,
        changed: Int,
    ) : this(2, position, topBar, content, snackbar, floatingActionButton, insets, bottomBar, changed)

    /**
     * Kind 3 stores slots out of parameter order: onClick goes in fourth, subtitle in fifth and
     * value in sixth. invoke reads them back by those positions, so both sides must change
     * together.
     */
    constructor(
        icon: f_2,
        title: String,
        modifier: Modifier,
        subtitle: String,
        value: String,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(3, changed, icon, title, modifier, onClick, subtitle, value, defaults)

    /**
     * Kind 1 keeps the slots in parameter order, with changed in intArg and defaults in mask.
     */
    constructor(
        modifier: Modifier,
        shape: I_2,
        colors: N_2,
        elevation: O_2,
        border: v_2?,
        content: c_2,
        changed: Int,
        defaults: Int,
    ) : this(1, changed, modifier, shape, colors, elevation, border, content, defaults)

    /**
     * Kind 0 puts position in intArg and changed in mask.
     */
    constructor(
        message: EmailMessage,
        label: String,
        position: Int,
        onFolderSelect: FolderSelectLambda,
        firstAction: MailboxActionLambda,
        secondAction: MailboxActionLambda,
        onReply: ReplyDraftBuilder,
        changed: Int,
    ) : this(0, position, message, label, onFolderSelect, firstAction, secondAction, onReply, changed)

    /**
     * Kind 4 puts modifier in first and title in second, and invoke swaps them back so
     * TitledActionCard gets the title before the modifier.
     */
    constructor(
        title: String,
        modifier: Modifier,
        subtitle: String,
        value: String,
        onClick: () -> Unit,
        detail: Y_2,
        changed: Int,
        defaults: Int,
    ) : this(4, changed, modifier, title, subtitle, onClick, value, detail, defaults)

    /**
     * The incoming changed argument is not used. Each branch rebuilds its flags from the stored
     * value with bit 0 set, passes them through updateChangedFlags, and hands the given composer
     * to the target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val flags = updateChangedFlags(mask or 1)
                val onFolderSelect = third as FolderSelectLambda
                val firstAction = fourth as MailboxActionLambda
                val secondAction = fifth as MailboxActionLambda
                val onReply = sixth as ReplyDraftBuilder
                EmailDetail(
                    first as EmailMessage,
                    second as String,
                    intArg,
                    onFolderSelect,
                    firstAction,
                    secondAction,
                    onReply,
                    composer,
                    flags,
                )
            }

            1 -> {
                val flags = updateChangedFlags(intArg or 1)
                val defaults = mask
                val content = sixth as c_2
                J3_2.c(
                    first as Modifier,
                    second as I_2,
                    third as N_2,
                    fourth as O_2,
                    fifth as v_2?,
                    content,
                    composer,
                    flags,
                    defaults,
                )
            }

            2 -> {
                val flags = updateChangedFlags(mask or 1)
                val snackbar = fourth as Function2<Composer, Int, Unit>
                val content = second as c_2
                O3_2.b(
                    intArg,
                    first as Function2<Composer, Int, Unit>,
                    content,
                    third as Function2<Composer, Int, Unit>,
                    snackbar,
                    fifth as K0_2,
                    sixth as Function2<Composer, Int, Unit>,
                    composer,
                    flags,
                )
            }

            3 -> {
                val flags = updateChangedFlags(intArg or 1)
                val value = sixth as String
                val onClick = fourth as () -> Unit
                IconDetailRow(
                    first as f_2,
                    second as String,
                    third as Modifier,
                    fifth as String,
                    value,
                    onClick,
                    composer,
                    flags,
                    mask,
                )
            }

            else -> {
                // Only kind 4 reaches this branch, because the private constructor is called only
                // by the five constructors above.
                val flags = updateChangedFlags(intArg or 1)
                val onClick = fourth as () -> Unit
                val detail = sixth as Y_2
                TitledActionCard(
                    second as String,
                    first as Modifier,
                    third as String,
                    fifth as String,
                    onClick,
                    detail,
                    composer,
                    flags,
                    mask,
                )
            }
        }
    }
}

/*
 * Renders small pieces of toggle content whose look depends on a boolean selected flag. Unlike the
 * other lambda classes, there are no preset instances here: a caller builds one with an index and
 * the current selected value. invoke switches on the index to emit mode text, visibility text, a
 * visibility icon, a version line, an expanded or collapsed label, or a check indicator. Each
 * branch tests the change bits against the composer's skipping flag before emitting anything.
 */
package app.auth

import app.signup.ui.SignUpUiUtils
import graphics.PainterIcons
import grouping.HashCombiner
import icons.PainterLoader
import kotlin.jvm.internal.Lambda
import runtime.UiComposer
import theme.AppThemeAccess
import widgets.CheckIndicator
import widgets.TextWidgets

/**
 * Arity is fixed at 2 for Function2. selected is captured at construction, so showing the other
 * state takes a new instance. Index 5 and every value not matched by the branches above, including
 * negatives, reach the check indicator.
 */
class ToggleContentLambda(val index: Int, val selected: Boolean) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changed: Int) {
        when (index) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Both branches go through HashCombiner.groupedString, each with its own
                    // integer literal as the second argument. The text is customer tracking mode
                    // when selected and driver mode otherwise.
                    TextWidgets.text(
                        if (selected) HashCombiner.groupedString(composer, 1247101431, R.string.customer_tracking_mode, composer, false)
                        else HashCombiner.groupedString(composer, 1247104046, R.string.driver_mode, composer, false),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(
                            if (selected) R.string.public_visibility_title else R.string.private_visibility_title,
                            composer
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The painter and its content description both switch on selected, so the
                    // drawable and its description stay in step. The tint comes from the theme
                    // colours read through the composer.
                    PainterIcons.icon(
                        PainterLoader.painter(if (selected) R.drawable.ic_visibility_on else R.drawable.ic_visibility_off, composer, 0),
                        SignUpUiUtils.getString(
                            if (selected) R.string.cd_visibility_on else R.string.cd_visibility_off,
                            composer
                        ),
                        null,
                        AppThemeAccess.colors(composer).iconTint,
                        composer,
                        8,
                        4
                    )
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else if (selected) {
                    TextWidgets.text(
                        SignUpUiUtils.getFormattedString(
                            R.string.driver_version_format,
                            arrayOf<Any>(10),
                            composer
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(
                            if (selected) R.string.driver_mode_expanded else R.string.driver_mode_collapsed,
                            composer
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                // This branch masks changed with 3 rather than 0xb, so some values give different
                // results. For example, changed = 10 gives 2 here and may skip, while the 0xb mask
                // gives 10 and would emit.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The check indicator is drawn with selected as its state, and its second and
                    // third arguments are null.
                    CheckIndicator.instance.show(selected, null, null, composer, 3072)
                }
            }
        }
    }
}

/*
 * Draws one icon, with its painter and description loaded from resources and tinted with the
 * theme's iconColor, through a shared arity-2 INSTANCE.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda
import material.Icons
import resources.PainterResources
import runtime.Composer
import strings.StringResources
import theme.ThemeAccess

class PlaceholderContent(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the bits under 0xb equal 2, the unchanged marker, while the composer is
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icons.icon(
                PainterResources.painterResource(2131165559, composer, 0),
                StringResources.stringResource(2131888894, composer),
                null,
                ThemeAccess.colors(composer).iconColor,
                composer,
                8,
                4,
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE: PlaceholderContent = PlaceholderContent(2)
    }
}

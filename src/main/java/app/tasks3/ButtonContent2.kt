/*
 * Renders composable content for buttons and lazy-list rows, with the branch chosen by an integer
 * variant fixed at construction. Each invoke call wraps that branch in a composable lambda and
 * runs it on the Composer and Int passed as its second and third arguments. Variants 0 to 19
 * expect a ButtonScope first argument and draw one label, with 15 adding an icon before it.
 * Variants 20, 21, 22 and every other value expect a LazyItemScope and draw themed drawer text.
 * The companion holds one shared instance for each variant from 0 to 23.
 */
package app.tasks3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.ui.SignUpUiUtils
import app.ui.compose2.ButtonScope
import kotlin.jvm.internal.Lambda

// Shared content lambda; the variant picks which button label or list header is rendered.
class ButtonContent2(val variant: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * No state is kept besides variant, so the same instance draws the same content on every call.
     * p2 must be a Composer and p3 an Int, or the casts at the end throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The branches call composables, so they run as a composable lambda on the composer in p2.
        val content: @Composable () -> Unit = {
            when (variant) {
                0 -> {
                    // The cast means a caller passing anything other than a ButtonScope for
                    // variants 0 to 19 gets a ClassCastException before any text is drawn.
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.content_desc_view_bounty))
                }
                1 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.edit_offer_title))
                }
                2 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.btn_retry))
                }
                3 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.decline))
                }
                4 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.accept))
                }
                5 -> {
                    val buttonScope = p1 as ButtonScope
                    // Along with 17 and 18, this is one of only three button labels given the
                    // theme's primary color; the rest keep Text's default color.
                    Text(SignUpUiUtils.stringResource(R.string.post_message), color = MaterialTheme.colorScheme.primary)
                }
                6 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.ok))
                }
                7 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.action_cancel))
                }
                8 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.delete))
                }
                9 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.report))
                }
                10 -> {
                    val buttonScope = p1 as ButtonScope
                    // Same string as variant 8, so the two variants render identically.
                    Text(SignUpUiUtils.stringResource(R.string.delete))
                }
                11 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.verify))
                }
                12 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.sign_out))
                }
                13 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.try_again))
                }
                14 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.cta_get_started))
                }
                15 -> {
                    val buttonScope = p1 as ButtonScope
                    // A null content description leaves the icon without its own accessibility
                    // label, and the 8dp end padding keeps it apart from the label text that
                    // follows.
                    Icon(editIcon, null, Modifier.padding(end = 8.dp))
                    Text(SignUpUiUtils.stringResource(R.string.edit_property))
                }
                16 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.auth_sign_up_button))
                }
                17 -> {
                    val buttonScope = p1 as ButtonScope
                    Text(SignUpUiUtils.stringResource(R.string.switch_role), color = MaterialTheme.colorScheme.primary)
                }
                18 -> {
                    val buttonScope = p1 as ButtonScope
                    // Identical to variant 17.
                    Text(SignUpUiUtils.stringResource(R.string.switch_role), color = MaterialTheme.colorScheme.primary)
                }
                19 -> {
                    val buttonScope = p1 as ButtonScope
                    // Same label as variant 7.
                    Text(SignUpUiUtils.stringResource(R.string.action_cancel))
                }
                20 -> {
                    // From this branch on, p1 must be a LazyItemScope instead of a ButtonScope.
                    val scope = p1 as LazyItemScope
                    val s = SignUpUiUtils.stringResource(R.string.vendor_drawer_title)
                    // The drawer rows alternate styles: 20 and 22 use titleSmall as headings,
                    // while 21 and the else branch use bodyMedium.
                    val style = MaterialTheme.typography.titleSmall
                    Text(s, color = MaterialTheme.colorScheme.onSurface, style = style)
                }
                21 -> {
                    val scope = p1 as LazyItemScope
                    val s = SignUpUiUtils.stringResource(R.string.vendor_drawer_working_hours)
                    val style = MaterialTheme.typography.bodyMedium
                    Text(s, color = MaterialTheme.colorScheme.onSurface, style = style)
                }
                22 -> {
                    val scope = p1 as LazyItemScope
                    val s = SignUpUiUtils.stringResource(R.string.vendor_drawer_company)
                    val style = MaterialTheme.typography.titleSmall
                    // Positional arguments put the modifier second and the color third; the 8dp
                    // top padding spaces this heading from the row above it.
                    Text(s, Modifier.padding(top = 8.dp), MaterialTheme.colorScheme.onSurface, style = style)
                }
                else -> {
                    // Catches 23 and any other value, such as -1 or 24, so every out-of-range
                    // variant draws the email text and needs a LazyItemScope.
                    val scope = p1 as LazyItemScope
                    val s = SignUpUiUtils.stringResource(R.string.vendor_drawer_email)
                    val style = MaterialTheme.typography.bodyMedium
                    Text(s, color = MaterialTheme.colorScheme.onSurface, style = style)
                }
            }
        }
        // Casting the composable lambda to a (Composer, Int) function lets it run directly on the
        // composer received in p2, along with the Int from p3.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
    }

    companion object {
        /**
         * Each field reuses one instance per variant from 0 to 23; ButtonVariant23 is the one that
         * reaches the else branch.
         */
        @JvmField
        val ButtonVariant0 = ButtonContent2(0);
        @JvmField
        val ButtonVariant1 = ButtonContent2(1);
        @JvmField
        val ButtonVariant2 = ButtonContent2(2);
        @JvmField
        val ButtonVariant3 = ButtonContent2(3);
        @JvmField
        val ButtonVariant4 = ButtonContent2(4);
        @JvmField
        val ButtonVariant5 = ButtonContent2(5);
        @JvmField
        val ButtonVariant6 = ButtonContent2(6);
        @JvmField
        val ButtonVariant7 = ButtonContent2(7);
        @JvmField
        val ButtonVariant8 = ButtonContent2(8);
        @JvmField
        val ButtonVariant9 = ButtonContent2(9);
        @JvmField
        val ButtonVariant10 = ButtonContent2(10);
        @JvmField
        val ButtonVariant11 = ButtonContent2(11);
        @JvmField
        val ButtonVariant12 = ButtonContent2(12);
        @JvmField
        val ButtonVariant13 = ButtonContent2(13);
        @JvmField
        val ButtonVariant14 = ButtonContent2(14);
        @JvmField
        val ButtonVariant15 = ButtonContent2(15);
        @JvmField
        val ButtonVariant16 = ButtonContent2(16);
        @JvmField
        val ButtonVariant17 = ButtonContent2(17);
        @JvmField
        val ButtonVariant18 = ButtonContent2(18);
        @JvmField
        val ButtonVariant19 = ButtonContent2(19);
        @JvmField
        val ButtonVariant20 = ButtonContent2(20);
        @JvmField
        val ButtonVariant21 = ButtonContent2(21);
        @JvmField
        val ButtonVariant22 = ButtonContent2(22);
        @JvmField
        val ButtonVariant23 = ButtonContent2(23);
    }
}

/*
 * Renders one of thirty fixed pieces of screen content, chosen by the index each instance holds.
 * The companion object pre-builds one instance for each index from 0 to 29, so callers can pass a
 * shared instance rather than constructing one. invoke switches on index: most branches show a
 * single Text with a string resource resolved through SignUpUiUtils against the current composer,
 * while a few show an icon, an error view or a boxed overlay icon.
 */
package app.tasks3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.ErrorContent
import app.signup.ui.SignUpUiUtils
import app.ui.compose3.ComposeComponents
import app.ui.compose3.ComposeIcons
import kotlin.jvm.internal.Lambda

/**
 * Shared composable contents of the task screens; [index] selects which one is shown.
 */
internal class ScreenContentLambda2(
    private val index: Int,
) : Lambda<Unit>(2), @Composable () -> Unit {
    /**
     * Indexes match the branches of invoke; screenContent29 has no branch of its own and relies on
     * the else case, which shows the photo_add string.
     */
    companion object {
        val screenContent0 = ScreenContentLambda2(0)
        val screenContent1 = ScreenContentLambda2(1)
        val screenContent2 = ScreenContentLambda2(2)
        val screenContent3 = ScreenContentLambda2(3)
        val screenContent4 = ScreenContentLambda2(4)
        val screenContent5 = ScreenContentLambda2(5)
        val screenContent6 = ScreenContentLambda2(6)
        val screenContent7 = ScreenContentLambda2(7)
        val screenContent8 = ScreenContentLambda2(8)
        val screenContent9 = ScreenContentLambda2(9)
        val screenContent10 = ScreenContentLambda2(10)
        val screenContent11 = ScreenContentLambda2(11)
        val screenContent12 = ScreenContentLambda2(12)
        val screenContent13 = ScreenContentLambda2(13)
        val screenContent14 = ScreenContentLambda2(14)
        val screenContent15 = ScreenContentLambda2(15)
        val screenContent16 = ScreenContentLambda2(16)
        val screenContent17 = ScreenContentLambda2(17)
        val screenContent18 = ScreenContentLambda2(18)
        val screenContent19 = ScreenContentLambda2(19)
        val screenContent20 = ScreenContentLambda2(20)
        val screenContent21 = ScreenContentLambda2(21)
        val screenContent22 = ScreenContentLambda2(22)
        val screenContent23 = ScreenContentLambda2(23)
        val screenContent24 = ScreenContentLambda2(24)
        val screenContent25 = ScreenContentLambda2(25)
        val screenContent26 = ScreenContentLambda2(26)
        val screenContent27 = ScreenContentLambda2(27)
        val screenContent28 = ScreenContentLambda2(28)
        val screenContent29 = ScreenContentLambda2(29)
    }
    
    /**
     * Each call reads only index, so the same instance can be reused wherever its content appears.
     */
    @Composable
    override fun invoke() {
        // Any index not listed, including 29 and values outside 0 to 29 from a direct constructor
        // call, falls through to else rather than failing. Several indexes repeat a string: 0 and
        // 19 both show external_tasks_title, 4 and 23 show or, and 5 and 24 show btn_done, so
        // changing one of them does not change its twin.
        when (index) {
            0 -> Text(SignUpUiUtils.resolveString(R.string.external_tasks_title, currentComposer))
            1 -> Text(SignUpUiUtils.resolveString(R.string.btn_share, currentComposer))
            2 -> Text(SignUpUiUtils.resolveString(R.string.content_copy, currentComposer))
            3 -> Text(SignUpUiUtils.resolveString(R.string.invite_external_tasker, currentComposer))
            4 -> Text(SignUpUiUtils.resolveString(R.string.or, currentComposer))
            5 -> Text(SignUpUiUtils.resolveString(R.string.btn_done, currentComposer))
            // A close icon padded by 16.dp and tinted with the theme's primary colour, with the
            // close_form string as its content description for accessibility.
            6 -> Icon(ComposeComponents.getCloseIcon(), SignUpUiUtils.resolveString(R.string.close_form, currentComposer), Modifier.padding(16.dp), MaterialTheme.colorScheme.primary)
            7 -> Text(SignUpUiUtils.resolveString(R.string.preferred_time, currentComposer))
            8 -> Text(SignUpUiUtils.resolveString(R.string.test_your_time_using_timezones, currentComposer))
            9 -> Text(SignUpUiUtils.resolveString(R.string.from_time, currentComposer))
            10 -> Text(SignUpUiUtils.resolveString(R.string.until_time, currentComposer))
            11 -> Text(SignUpUiUtils.resolveString(R.string.and, currentComposer))
            12 -> Text(SignUpUiUtils.resolveString(R.string.title_new, currentComposer))
            13 -> Text(SignUpUiUtils.resolveString(R.string.title_update, currentComposer))
            14 -> Text(SignUpUiUtils.resolveString(R.string.task_details, currentComposer))
            15 -> Text(SignUpUiUtils.resolveString(R.string.task_links, currentComposer))
            // Delegates to ErrorContent with the shared ErrorContentLambda instance instead of
            // resolving a string.
            16 -> ErrorContent(ErrorContentLambda.instance)
            17 -> Text(SignUpUiUtils.resolveString(R.string.task_form_note, currentComposer))
            18 -> Text(SignUpUiUtils.resolveString(R.string.task_create_remotely, currentComposer))
            19 -> Text(SignUpUiUtils.resolveString(R.string.external_tasks_title, currentComposer))
            20 -> Text(SignUpUiUtils.resolveString(R.string.agreement_intro, currentComposer))
            21 -> Text(SignUpUiUtils.resolveString(R.string.cta_agree, currentComposer))
            22 -> Text(SignUpUiUtils.resolveString(R.string.generic_cancel, currentComposer))
            23 -> Text(SignUpUiUtils.resolveString(R.string.or, currentComposer))
            24 -> Text(SignUpUiUtils.resolveString(R.string.btn_done, currentComposer))
            25 -> Text(SignUpUiUtils.resolveString(R.string.title_privacy, currentComposer))
            // A Box padded by 24.dp whose modifier, background and alignment come from the values
            // passed here, holding the overlay icon with generic_close as its content description.
            26 -> Box(na.b_2.n(Modifier.padding(24.dp), M.f_2.a).background(v0.p_2.b(0.5f, v0.p_2.b), v0.E_2.a), o0.c_2.p) { Icon(ComposeIcons.getOverlayIcon(), SignUpUiUtils.resolveString(R.string.generic_close, currentComposer), tint = v0.p_2.e) }
            27 -> Text(SignUpUiUtils.resolveString(R.string.agreement_reference, currentComposer))
            28 -> Text(SignUpUiUtils.resolveString(R.string.photo_hint, currentComposer))
            else -> Text(SignUpUiUtils.resolveString(R.string.photo_add, currentComposer))
        }
    }
}

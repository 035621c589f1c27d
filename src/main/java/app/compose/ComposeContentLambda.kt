/*
 * Provides twenty-one preset content blocks that take no parameters, all from one class that
 * chooses what to draw with a single when on switchingField. A caller passes a companion instance
 * wherever such a composable slot is expected, and every invoke draws the content for that fixed
 * index. Most cases draw one Text from a string resource or one Icon. Three cases render
 * PrimaryInteractiveParametricPreview with a parameter object from PreviewParams. Several indexes
 * repeat the same content, so changing one case does not change its copies.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.preview.PrimaryInteractiveParametricPreview
import app.signup.ui.SignUpUiUtils
import app.ui.compose3.ComposeComponents
import app.ui2.ComposeUiUtils
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import kotlin.jvm.internal.Lambda

// Shared composable contents; switchingField selects which one is drawn.
class ComposeLambda(arity: Int, @JvmField val switchingField: Int) : Lambda<Unit>(arity), @Composable () -> Unit {

    /**
     * Indexes 0 to 19 each have their own case, and 20 reaches else. Repeated content: 0, 5 and 20
     * show the close title; 2, 7 and 16 show cancel; 3, 8 and 17 show the confirm title; 4, 10 and
     * 18 show the refresh icon.
     */
    companion object {
        @JvmField val content0 = ComposeLambda(2, 0)
        @JvmField val content1 = ComposeLambda(2, 1)
        @JvmField val content2 = ComposeLambda(2, 2)
        @JvmField val content3 = ComposeLambda(2, 3)
        @JvmField val content4 = ComposeLambda(2, 4)
        @JvmField val content5 = ComposeLambda(2, 5)
        @JvmField val content6 = ComposeLambda(2, 6)
        @JvmField val content7 = ComposeLambda(2, 7)
        @JvmField val content8 = ComposeLambda(2, 8)
        @JvmField val content9 = ComposeLambda(2, 9)
        @JvmField val content10 = ComposeLambda(2, 10)
        @JvmField val content11 = ComposeLambda(2, 11)
        @JvmField val content12 = ComposeLambda(2, 12)
        @JvmField val content13 = ComposeLambda(2, 13)
        @JvmField val content14 = ComposeLambda(2, 14)
        @JvmField val content15 = ComposeLambda(2, 15)
        @JvmField val content16 = ComposeLambda(2, 16)
        @JvmField val content17 = ComposeLambda(2, 17)
        @JvmField val content18 = ComposeLambda(2, 18)
        @JvmField val content19 = ComposeLambda(2, 19)
        @JvmField val content20 = ComposeLambda(2, 20)
    }

    @Composable
    override fun invoke() {
        // Each call draws exactly one composable, chosen only by the instance's fixed field, so
        // repeated invocations of one instance always produce the same kind of node.
        when (switchingField) {
            0 -> Text(text = stringResource(R.string.compose_close_title))
            // Cases 1, 6 and 9 are the only ones that hand a parameter object to another
            // composable, using buttonPreview, cardPreview and dialogPreview respectively.
            1 -> PrimaryInteractiveParametricPreview(PreviewParams.buttonPreview)
            2 -> Text(text = stringResource(R.string.compose_close_confirm_cancel))
            3 -> Text(text = stringResource(R.string.compose_close_confirm_title))
            // The refresh icon gets a content description because no text sits next to it in this
            // slot.
            4 -> Icon(SignUpUiUtils.getRefreshIcon(), contentDescription = stringResource(R.string.compose_email_refresh_cd))
            5 -> Text(text = stringResource(R.string.compose_close_title))
            6 -> PrimaryInteractiveParametricPreview(PreviewParams.cardPreview)
            7 -> Text(text = stringResource(R.string.compose_close_confirm_cancel))
            8 -> Text(text = stringResource(R.string.compose_close_confirm_title))
            9 -> PrimaryInteractiveParametricPreview(PreviewParams.dialogPreview)
            10 -> Icon(SignUpUiUtils.getRefreshIcon(), contentDescription = stringResource(R.string.compose_email_refresh_cd))
            // Cases 11 to 14 supply the discard prompt: body, discard action, title and
            // keep-drafting action.
            11 -> Text(text = stringResource(R.string.compose_discard_body))
            12 -> Text(text = stringResource(R.string.compose_close_discard_cta))
            13 -> Text(text = stringResource(R.string.compose_discard_title))
            14 -> Text(text = stringResource(R.string.compose_close_keep_drafting))
            // The onPrimary tint gives contrast against a primary-coloured container; on other
            // backgrounds it may be hard to see.
            15 -> Icon(
                ComposeComponents.getEditIcon(),
                contentDescription = stringResource(R.string.compose_button_with_icon_sample),
                tint = MaterialTheme.colorScheme.onPrimary
            )
            16 -> Text(text = stringResource(R.string.compose_close_confirm_cancel))
            17 -> Text(text = stringResource(R.string.compose_close_confirm_title))
            18 -> Icon(SignUpUiUtils.getRefreshIcon(), contentDescription = stringResource(R.string.compose_email_refresh_cd))
            // Same icon and description as the swipe background in ButtonLambda, but tinted
            // onSurfaceVariant rather than onErrorContainer.
            19 -> Icon(
                ComposeUiUtils.getDeleteIcon(),
                contentDescription = stringResource(R.string.swipe_action_archive),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            else -> Text(text = stringResource(R.string.compose_close_title))
        }
    }
}

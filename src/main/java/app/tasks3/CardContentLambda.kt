/*
 * Renders a form card with a title, a subtitle and two buttons. The primary button runs a
 * FormSubmitAction that is built from all the captured state holders plus the scroll state, and is
 * remembered across recompositions. The secondary button runs a CapturedAction built from the view
 * model and trailingSlot. The caller owns every holder, so this code only reads them and hands
 * them on.
 */
package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cards.R
import app.theme.Dimens
import app.ui.CapturedAction

/**
 * Keeps the form's state holders, the scroll state and the view model, so that each invoke
 * rebuilds the card content from the same references.
 */
class CardContentLambda(
    val titleText: MutableState<Any?>,
    val subtitleText: MutableState<Any?>,
    val amountText: MutableState<Any?>,
    val dateText: MutableState<Any?>,
    val statusText: MutableState<Any?>,
    val iconRes: MutableState<Any?>,
    val colorValue: MutableState<Any?>,
    val sizeValue: MutableState<Any?>,
    val borderValue: MutableState<Any?>,
    val shadowValue: MutableState<Any?>,
    val paddingValue: MutableState<Any?>,
    val widthValue: MutableState<Any?>,
    val heightValue: MutableState<Any?>,
    val cornerValue: MutableState<Any?>,
    val tintValue: MutableState<Any?>,
    val labelText: MutableState<Any?>,
    val hintText: MutableState<Any?>,
    val errorText: MutableState<Any?>,
    val actionText: MutableState<Any?>,
    val badgeText: MutableState<Any?>,
    val footerText: MutableState<Any?>,
    val leadingIcon: MutableState<Any?>,
    val trailingIcon: MutableState<Any?>,
    val clickHandler: MutableState<Any?>,
    val longClickHandler: MutableState<Any?>,
    val enabledFlag: MutableState<Any?>,
    val visibleFlag: MutableState<Any?>,
    val textStyle: State<Any?>,
    val trailingSlot: MutableState<Any?>,
    val scrollState: m0.p_2,
    val cardHolder: TaskFormViewModel,
) {
    /**
     * Draws a padded column with the title, the subtitle and a row that holds a filled primary
     * button and an outlined secondary button; the BoxScope receiver is not used.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        Column(
            modifier = Modifier.padding(Dimens.cardPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            Text(stringResource(R.string.form_card_title), style = MaterialTheme.typography.titleSmall)
            Text(
                stringResource(R.string.form_card_subtitle),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                // The submit action is rebuilt only when one of the form states changes
                val onSubmit = remember(
                    titleText, subtitleText, amountText, dateText, statusText, iconRes, colorValue,
                    sizeValue, borderValue, shadowValue, paddingValue, widthValue, heightValue,
                    cornerValue, tintValue, labelText, hintText, errorText, actionText, badgeText,
                    footerText, leadingIcon, trailingIcon, clickHandler, longClickHandler,
                    enabledFlag, visibleFlag, textStyle, trailingSlot
                ) {
                    // The remember keys are the 29 holder objects themselves, not their values, so
                    // storing a new value in an existing holder does not rebuild this action;
                    // scrollState is passed in but is not a key, so a different scrollState alone
                    // keeps the old action.
                    FormSubmitAction(
                        textStyle, scrollState, titleText, subtitleText, amountText, dateText,
                        statusText, iconRes, colorValue, sizeValue, borderValue, shadowValue,
                        paddingValue, widthValue, heightValue, cornerValue, tintValue, labelText,
                        hintText, errorText, actionText, badgeText, footerText, leadingIcon,
                        trailingIcon, clickHandler, longClickHandler, enabledFlag, visibleFlag,
                        trailingSlot
                    )
                }
                Button(onClick = onSubmit, content = CardButtonLabels.primary)
                // This action is not remembered, so it is created anew on every recomposition from
                // the view model, the constant 25 and trailingSlot.
                OutlinedButton(
                    onClick = CapturedAction(cardHolder, 25, trailingSlot),
                    content = CardButtonLabels.secondary
                )
            }
        }
    }
}

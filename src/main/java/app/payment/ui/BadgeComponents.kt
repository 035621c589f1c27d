/*
 * Draws a selectable card with a small circular badge in its corner. ItemSelector wraps
 * SelectableCard in a BadgedBox and hands the badge slot to StatusBadge, which picks RemoveBadge,
 * ModifyBadge or no badge, and adds a SelectionMark when the card is selected. ItemSelector owns a
 * saveable showDialog flag. RemoveBadge's click sets that flag, and the ConfirmationDialog it
 * opens clears it again.
 */
package app.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.DialogData
import app.ui.card.SelectionCard
import app.ui.components.SelectionMark
import app.ui.dialog.ConfirmationDialog
import app.ui.theme.isLight

val lightBadgeColor = Color(0x99000000)  // Серо-черный для светлой темы
val darkBadgeColor = Color.White           // Белый для темной темы
val selectedBadgeColor = Color(0xFFE8ECEA)
val unselectedBadgeColor = Color(0xFF5C646A)
/**
 * Top padding that ItemSelector applies to its BadgedBox before the width is set.
 */
val badgeSpacing = 12.dp

@Composable
fun ModifyBadge(
    text: String,
    onItemClick: () -> Unit,
    modifier: Modifier
) {
    // The light check runs on the scheme's a() color, not on the badge background, so both badge
    // colors follow that one value.
    val isLightTheme = isLight(MaterialTheme.colorScheme.a())
    val badgeBackgroundColor = if (isLightTheme) selectedBadgeColor else unselectedBadgeColor
    val badgeTextColor = if (isLightTheme) lightBadgeColor else darkBadgeColor

    // The chain clips to a circle before painting the background, so the 20 dp fill is round.
    // FixedScale(0.9f) draws the icon at 0.9 of its intrinsic size.
    Image(
        painter = painterResource(2131165535),
        contentDescription = text,
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(badgeBackgroundColor)
            .clickable(onClick = onItemClick)
            .testTag("modify_badge"),
        contentScale = FixedScale(0.9f),
        colorFilter = ColorFilter.tint(badgeTextColor)
    )
}

@Composable
fun RemoveBadge(
    text: String,
    onItemClick: () -> Unit,
    modifier: Modifier
) {
    // The tint is chosen against this same color, so a light b() gives a black icon and a dark one
    // gives a white icon.
    val badgeBackgroundColor = MaterialTheme.colorScheme.b()
    // Контрастный цвет иконки относительно фона
    val badgeTextColor = if (isLight(badgeBackgroundColor)) Color.Black else Color.White
    Image(
        painter = painterResource(2131165528),
        contentDescription = text,
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(badgeBackgroundColor)
            .clickable(onClick = onItemClick)
            .testTag("remove_badge"),
        colorFilter = ColorFilter.tint(badgeTextColor)
    )
}

@Composable
fun ItemSelector(
    width: Dp,
    isSelected: Boolean,
    selectionStatus: ProfileCardContent,
    isEnabled: Boolean,
    showEditIcon: Boolean = isEnabled,
    iconRes: Int,
    modifier: Modifier,
    textColor: Color? = null,
    count: Int? = null,
    text: String,
    dialogData: DialogData? = null,
    description: String,
    showDialogInitially: Boolean = false,
    onRemove: (() -> Unit)? = null,
    onModify: (() -> Unit)? = null,
    removeDescription: String = "",
    modifyDescription: String = "",
    onItemSelectedListener: () -> Unit
) {
    // Показан ли диалог подтверждения удаления
    val showDialog = rememberSaveable { mutableStateOf(showDialogInitially) }
    // StatusBadge receives the shared showDialog state and isSelected, which becomes its
    // showTransferButton. A disabled selector is drawn at alpha 0.6.
    BadgedBox(
        badge = {
            StatusBadge(isSelected, selectionStatus, showDialog, onModify, removeDescription, modifyDescription)
        },
        modifier = modifier
            .padding(top = badgeSpacing)
            .width(width)
            .alpha(if (isEnabled) 1f else 0.6f),
        content = {
            SelectableCard(isSelected, showEditIcon, iconRes, textColor, text, onItemSelectedListener)
        }
    )
    // All conditions must hold. A status other than Removable, or a null onRemove or dialogData,
    // keeps the dialog hidden even while showDialog stays true.
    if (showDialog.value && selectionStatus == ProfileCardContent.Removable && (onRemove != null && dialogData != null)) {
        ConfirmationDialog(
            dialogData,
            {
                // The flag is cleared before onRemove runs. Dismissing only clears the flag.
                showDialog.value = false
                onRemove()
            },
            { showDialog.value = false }
        )
    }
}

@Composable
fun StatusBadge(
    showTransferButton: Boolean,
    selectionStatus: ProfileCardContent,
    icon: MutableState<Boolean>,
    onClick: (() -> Unit)?,
    textRemind: String,
    amount: String
) {
    // The status is matched by ordinal: 1 draws RemoveBadge, 2 draws ModifyBadge, and any other
    // ordinal draws no badge.
    when (selectionStatus.ordinal) {
        1 -> {
            // The click only sets icon to true; the removal itself waits for ItemSelector's
            // dialog.
            RemoveBadge(textRemind, { icon.value = true }, Modifier.offset(x = (-14).dp, y = 1.dp))
        }
        2 -> {
            // A null onClick still shows the badge, but tapping it does nothing.
            ModifyBadge(amount, { onClick?.invoke() }, Modifier.offset(x = (-14).dp, y = 1.dp))
        }
    }
    if (showTransferButton) {
        SelectionMark(modifier = Modifier.offset(x = (-18).dp, y = 58.dp))
    }
}

@Composable
fun SelectableCard(
    isSelected: Boolean,
    showEditIcon: Boolean,
    iconRes: Int,
    textColor: Color?,
    text: String,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The card is 64 dp tall with 6 dp of horizontal padding and fills the width ItemSelector gave
    // it.
    SelectionCard(
        modifier = modifier
            .height(64.dp)
            .padding(horizontal = 6.dp)
            .fillMaxWidth(),
        selected = isSelected,
        content = {
            InnerContent(text, isSelected, showEditIcon, onItemClick, iconRes, textColor)
        }
    )
}

package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Task
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the drawer sections and the bottom tabs (material icons, outlined). */
fun getTasksIcon(): ImageVector = Icons.Outlined.Task

fun getEmailIcon(): ImageVector = Icons.Outlined.Email

fun getPersonIcon(): ImageVector = Icons.Outlined.Person

fun getChatBubbleOutlineIcon(): ImageVector = Icons.Outlined.ChatBubbleOutline

fun getWalletIcon(): ImageVector = Icons.Outlined.AccountBalanceWallet

@file:OptIn(ExperimentalMaterial3Api::class)

package app.auth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** onValueChange of a register field ([index] 0..11 names the field): stores the value, clears the last validation message. */
class FieldValueChange(val viewModel: RegisterViewModel, val state: MutableState<*>, val index: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
        viewModel.message.value = null
    }
}

/** Stores the value it gets into [state]. */
class StateSetter(val state: MutableState<*>, val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }
}

/**
 * The Sign up button: the form's fields handed to SubmitAction, the project's validation and
 * registration. [form] holds the neighborhood id (null until a lookup set one); the address is not
 * part of the registration request, and no referral code is entered on this form.
 */
class SubmitClick(
    val viewModel: RegisterViewModel,
    val email: MutableState<*>,
    val password: MutableState<*>,
    val accountName: MutableState<*>,
    val firstName: MutableState<*>,
    val lastName: MutableState<*>,
    val address: MutableState<*>,
    val city: MutableState<*>,
    val province: MutableState<*>,
    val currency: MutableState<*>,
    val form: State<*>,
    val country: MutableState<*>,
    val amountEnabled: MutableState<*>,
    val amount: MutableState<*>,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        SubmitAction(
            viewModel, email as MutableState<String>, password as MutableState<String>,
            accountName as MutableState<String>, firstName as MutableState<String>, lastName as MutableState<String>,
            city as MutableState<String>, province as MutableState<String>, country as MutableState<String>,
            currency as MutableState<String>, form as State<String?>, mutableStateOf(""),
            amountEnabled as MutableState<Boolean>, amount as MutableState<String>,
        ).invoke()
    }
}

/** The postal-code lookup button: looks up with the location permission, asks for it through [launcher] otherwise. */
class LookupClick(
    val context: Context,
    val scope: CoroutineScope,
    val launcher: ActivityResultLauncher<String>,
    val viewModel: RegisterViewModel,
    val index: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            scope.launch { viewModel.lookupPostalCode(context) }
        } else {
            launcher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}

/** Result of the location permission request of the postal-code lookup. */
class PostalLookupLauncher(
    val context: Context,
    val viewModel: RegisterViewModel,
    val showContextButtonState: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        showContextButtonState.value = !granted
        if (granted) viewModel.viewModelScope.launch { viewModel.lookupPostalCode(context) }
    }
}

/** Opens the app's system settings (to grant the location permission). */
class ContextClick(val context: Context, val index: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}

/** Trailing icon of the password fields: shows or hides both passwords. */
class VisibilityToggleIcon(val visibleState: MutableState<*>, val index: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val visible = visibleState.value as Boolean
            ComposerBridge.iconButton(
                StateToggle(visibleState), if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, null,
                composer, 0,
            )
        }
    }
}

/** Flips a Boolean state. */
class StateToggle(val state: MutableState<*>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Boolean>).value = !(state.value as Boolean)
    }
}

/** Supporting text of the password field: the length rule, in the error color while [hasPasswordError]. */
class PasswordSupportingText(val index: Int, val hasPasswordError: Boolean) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposerBridge.text(
                ComposerBridge.stringResource(R_PASSWORD_HINT, composer, 0),
                color = if (hasPasswordError) BrandColors.error else Color.Unspecified,
                composer = composer, changed = 0,
            )
        }
    }

    private companion object {
        val R_PASSWORD_HINT = ca.telbetec.mobile.R.string.register_password_hint
    }
}

/**
 * Content of the currency ExposedDropdownMenuBox: the currency field as the menu anchor, then one
 * item per (code, display name) pair of [currencies]; picking one stores the code and closes the menu.
 */
class CurrencyMenuContent(
    val currencyState: MutableState<*>,
    val expandedState: MutableState<*>,
    val currencies: List<*>,
    val viewModel: RegisterViewModel,
) : Lambda<Unit>(3), Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val anchor = with(scope) { Modifier.menuAnchor(MenuAnchorType.PrimaryEditable).fillMaxWidth() }
            ComposerBridge.outlinedTextField(
                currencyState.value as String, FieldValueChange(viewModel, currencyState, 12), anchor,
                label = RegisterComposables.currencyLabel, singleLine = true,
                colors = BrandComponents.textFieldColors(composer), composer = composer, changed = 0,
            )
            val expanded = expandedState.value as Boolean
            ComposerBridge.exposedDropdownMenu(
                scope, expanded, { StateSetter(expandedState, 2).invoke(false) },
                { _: ColumnScope, itemComposer: Composer, _: Int ->
                    for (option in currencies) {
                        val (code, name) = option as Pair<*, *>
                        ComposerBridge.dropdownMenuItem(
                            PlainText("$code – $name"),
                            {
                                StateSetter(currencyState, 1).invoke(code)
                                StateSetter(expandedState, 2).invoke(false)
                            },
                            itemComposer, 0,
                        )
                    }
                },
                composer, 0,
            )
        }
    }
}

/** A fixed text as a slot. */
class PlainText(val text: String) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposerBridge.text(text, composer = composer, changed = 0)
    }
}

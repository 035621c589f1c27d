/*
 * Renders the registration form for the auth screens as a three-argument composable lambda that
 * receives a ColumnScope, the Composer and the changed flags. invoke dispatches on switchIndex.
 * The scaffold branch builds a second instance with index 0 and hands it to
 * BrandComponents.BrandCard, and that instance's invoke then emits the form into the card. The
 * form's values live in MutableState objects supplied through the constructor. They are read
 * during composition and passed, with viewModel, to handler objects such as FieldValueChange,
 * StateSetter, LookupClick and SubmitClick. Each startReusableNode and startReplaceGroup below is
 * paired with an endNode or endReplaceGroup in the same branch, and any edit must keep those pairs
 * balanced.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.auth

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import java.util.Currency
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambda for the auth screens. The switch index selects between
 * the brand card body (0) and the scaffold body (any other value), which
 * places a copy of this lambda with index 0 inside the brand card.
 */
class AuthBrandContent2(
    val isEmailValid: Boolean,
    val hasPasswordError: Boolean,
    val passwordsMatch: Boolean,
    val isFormValid: Boolean,
    val canSubmit: Boolean,
    onSecondaryClick: () -> Unit,
    val firstNameState: MutableState<*>,
    val viewModel: RegisterViewModel,
    val lastNameState: MutableState<*>,
    val accountNameState: MutableState<*>,
    val emailState: MutableState<*>,
    val passwordState: MutableState<*>,
    val passwordVisibleState: MutableState<*>,
    val confirmPasswordState: MutableState<*>,
    val postalCodeState: MutableState<*>,
    val context: Context,
    val scope: CoroutineScope,
    val launcher: ActivityResultLauncher<String>,
    lookupResultState: State<*>,
    val showContextButtonState: MutableState<*>,
    val addressState: MutableState<*>,
    val cityState: MutableState<*>,
    val provinceState: MutableState<*>,
    val countryState: MutableState<*>,
    val currencyState: MutableState<*>,
    val amountEnabledState: MutableState<*>,
    val amountState: MutableState<*>,
    uiState: State<*>,
    formState: State<*>,
    val switchIndex: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * These four constructor parameters are stored explicitly as properties because invokeScaffold
     * forwards them into the nested copy it builds.
     */
    val onSecondaryClick: () -> Unit = onSecondaryClick
    val lookupResultState: State<*> = lookupResultState
    val uiState: State<*> = uiState
    val formState: State<*> = formState

    /**
     * Both branches expect p1 to be a ColumnScope, p2 a Composer and p3 a Number carrying the
     * changed flags. Any other argument types make the casts throw ClassCastException before
     * anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (switchIndex) {
            // Only index 0 reaches the form body. Every other index, including negative ones,
            // takes the scaffold path.
            0 -> invokeBrandCard(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            else -> invokeScaffold(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
        // The composable output is produced through the composer as a side effect, so the lambda's
        // own return value is always Unit.
        return Unit
    }

    /**
     * Emits the form top to bottom: title, the first and last name row, account name, email,
     * password, confirm password, the postal code row, the lookup message, the optional context
     * button, address, city, province, country, the currency dropdown, a hint, the checkbox row,
     * the optional amount field, the error text, a spacer, the submit button and the secondary
     * button.
     */
    private fun invokeBrandCard(body: ColumnScope, composer: Composer, changed: Int) {
        // When the masked flags equal 16 and composer.skipping is true, the whole body is skipped
        // through composer.skipToGroupEnd(). Any other combination emits every field again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // typography is read once here and reused later for the lookup message style. The
            // lower part of the form reads its own copy into typography2.
            val title = ComposerBridge.stringResource(2131886226, composer, 0)
            val typography: Typography = ComposerBridge.typography(composer, 0)
            val titleStyle = typography.headlineSmall
            ComposerBridge.text(title, color = BrandColors.onSurface, fontWeight = FontWeight.SemiBold,
                style = titleStyle, composer = composer, changed = 196992)
            val companion = Modifier
            // Only the name row and the postal code row get fillMaxWidth. The checkbox row is
            // built from the bare companion modifier, so it is only as wide as its contents.
            val nameRowModifier: Modifier = companion.fillMaxWidth(1.0f)
            // This one 8dp gap is shared by the name row and the postal code row, so changing it
            // changes the spacing of both rows.
            val spacing = 8f
            // Children of the name row are top-aligned, so a field that grows taller does not
            // shift its neighbour down to a common centre.
            val nameRowPolicy = LayoutBridge.rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Top,
                composer, 6)
            // The key hash, the composition locals and the materialized modifier are captured
            // before startReusableNode. The set calls below then write those captured values onto
            // the node.
            val nameRowKeyHash = LayoutBridge.currentCompositeKeyHash(composer)
            val nameRowLocals = composer.currentCompositionLocalMap
            val nameRowMaterialized = LayoutBridge.materializeModifier(nameRowModifier, composer)
            val nodeConstructor = LayoutBridge.nodeConstructor()
            val applier = composer.applier
            // The same applier check is repeated before each of the three rows.
            // LayoutBridge.invalidApplier is called whenever the composer's applier is not an
            // Applier.
            if (applier !is Applier<*>) {
                LayoutBridge.invalidApplier()
            }
            // On the first composition inserting is true and a fresh node is created from
            // nodeConstructor. On later passes useNode reuses the existing node instead. The set
            // calls must follow whichever of these runs, because they write to that current node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The measure-policy, locals and modifier setters obtained here are reused unchanged
            // for the postal code row further down.
            val setMeasurePolicy = LayoutBridge.setMeasurePolicy()
            LayoutBridge.set(composer, setMeasurePolicy, nameRowPolicy)
            val setLocals = LayoutBridge.setResolvedCompositionLocals()
            LayoutBridge.set(composer, setLocals, nameRowLocals)
            val setKeyHash = LayoutBridge.setCompositeKeyHash()
            // The key hash is written only when composer.inserting is set or the stored value differs from
            // nameRowKeyHash, so an unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != nameRowKeyHash) {
                LayoutBridge.setKeyHash(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash)
            }
            val setModifier = LayoutBridge.setModifier()
            LayoutBridge.set(composer, setModifier, nameRowMaterialized)
            // This RowScope is fetched once and also supplies the weight modifiers for the postal
            // code field and the lookup button in the second row.
            val rowScope: RowScope = LayoutBridge.rowScope()

            // The cast requires the state to hold a non-null String. A null or any other type
            // throws here and aborts the composition.
            val firstName = firstNameState.value as String
            val firstNameColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            val firstNameKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next)
            // Both name fields use weight 1 with fill, so they split the row evenly after the 8dp
            // gap. For example, a 328dp row gives each field (328 - 8) / 2 = 160dp.
            val firstNameModifier = with(rowScope) { companion.weight(1.0f, true) }.semantics(false,
                RegisterSemantics.firstName)
            // Across this method the twelve FieldValueChange instances use the indices 0 through
            // 11, each exactly once. A new field should not reuse an index that is already taken.
            ComposerBridge.outlinedTextField(firstName, FieldValueChange(viewModel, firstNameState, 0),
                firstNameModifier, label = RegisterComposables.firstNameLabel, keyboardOptions = firstNameKeyboard,
                singleLine = true, colors = firstNameColors, composer = composer, changed = 1572864)

            val lastName = lastNameState.value as String
            val lastNameColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            val lastNameKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next)
            val lastNameModifier = with(rowScope) { companion.weight(1.0f, true) }.semantics(false,
                RegisterSemantics.lastName)
            ComposerBridge.outlinedTextField(lastName, FieldValueChange(viewModel, lastNameState, 1),
                lastNameModifier, label = RegisterComposables.lastNameLabel, keyboardOptions = lastNameKeyboard,
                singleLine = true, colors = lastNameColors, composer = composer, changed = 1572864)
            // The first and last name fields are the only items emitted between composer.startReusableNode()
            // above and this call. The account name field and everything after it fall outside
            // that span.
            composer.endNode()

            val accountName = accountNameState.value as String
            val accountNameColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            val accountNameKeyboard = KeyboardOptions(imeAction = ImeAction.Next)
            val accountNameModifier = companion.fillMaxWidth(1.0f).semantics(false, RegisterSemantics.accountName)
            // The account name field has no capitalization option, unlike the name fields. It only
            // asks the keyboard to move to the next field.
            ComposerBridge.outlinedTextField(accountName, FieldValueChange(viewModel, accountNameState, 9),
                accountNameModifier, label = RegisterComposables.accountNameLabel,
                keyboardOptions = accountNameKeyboard, singleLine = true, colors = accountNameColors,
                composer = composer, changed = 1572864)

            val email = emailState.value as String
            val emailIsError = !isEmailValid
            val emailColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            // Both the supporting text and isError follow the same isEmailValid flag. An invalid
            // address therefore shows the error styling and its message together, and a valid one
            // shows neither.
            val emailSupporting = if (!isEmailValid) RegisterComposables.emailSupportingText else null
            val emailKeyboard = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
            val emailModifier = companion.fillMaxWidth(1.0f).semantics(false, RegisterSemantics.email)
            ComposerBridge.outlinedTextField(email, FieldValueChange(viewModel, emailState, 10), emailModifier,
                label = RegisterComposables.emailLabel, supportingText = emailSupporting, isError = emailIsError,
                keyboardOptions = emailKeyboard, singleLine = true, colors = emailColors, composer = composer,
                changed = 1572864)

            val password = passwordState.value as String
            val passwordColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            // The password and confirm fields both read this one passwordVisibleState, so within a
            // single composition they are always masked or unmasked together.
            val passwordVisible = passwordVisibleState.value as Boolean
            val noTransformation = VisualTransformation.None
            // VisualTransformation.None shows the raw text. When visible is false, a new
            // PasswordVisualTransformation is built on each recomposition.
            val passwordTransformation = if (passwordVisible) noTransformation else PasswordVisualTransformation()
            val passwordKeyboard = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            val passwordModifier = companion.fillMaxWidth(1.0f).semantics(false, RegisterSemantics.password)
            val onPasswordChange = FieldValueChange(viewModel, passwordState, 11)
            val passwordLabel = RegisterComposables.passwordLabel
            // Each composableLambda in this class is created with its own key. Two trailing icons
            // sharing a key would collide in the composer's slot table.
            val passwordToggle = composableLambda(composer, 576037864, true,
                VisibilityToggleIcon(passwordVisibleState, 6))
            // Unlike the email and confirm fields, the password field always receives a
            // supporting-text lambda. PasswordSupportingText gets hasPasswordError, which also
            // drives isError.
            ComposerBridge.outlinedTextField(password, onPasswordChange, passwordModifier, label = passwordLabel,
                trailingIcon = passwordToggle,
                supportingText = composableLambda(composer, -1061530216, true,
                    PasswordSupportingText(0, hasPasswordError)),
                isError = hasPasswordError, visualTransformation = passwordTransformation,
                keyboardOptions = passwordKeyboard, singleLine = true, colors = passwordColors, composer = composer,
                changed = 806879232)

            val confirmPassword = confirmPasswordState.value as String
            val confirmIsError = !passwordsMatch
            val confirmColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            // The condition is written inverted relative to the password field but yields the same
            // result: masked exactly when passwordVisibleState is false.
            val confirmTransformation =
                if (!(passwordVisibleState.value as Boolean)) PasswordVisualTransformation() else noTransformation
            val confirmSupporting = if (!passwordsMatch) RegisterComposables.confirmPasswordSupportingText else null
            val confirmKeyboard = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            val confirmModifier = companion.fillMaxWidth(1.0f).semantics(false, RegisterSemantics.confirmPassword)
            // FieldValueChange is also given passwordsMatch's partner state indirectly:
            // confirmPasswordState is the one it updates, while the match flag itself comes in
            // from the constructor.
            val onConfirmChange = FieldValueChange(viewModel, confirmPasswordState, 2)
            val confirmLabel = RegisterComposables.confirmPasswordLabel
            val confirmToggle = composableLambda(composer, 1224265321, true,
                VisibilityToggleIcon(passwordVisibleState, 3))
            ComposerBridge.outlinedTextField(confirmPassword, onConfirmChange, confirmModifier, label = confirmLabel,
                trailingIcon = confirmToggle, supportingText = confirmSupporting, isError = confirmIsError,
                visualTransformation = confirmTransformation, keyboardOptions = confirmKeyboard, singleLine = true,
                colors = confirmColors, composer = composer, changed = 806879232)

            val postalRowModifier: Modifier = companion.fillMaxWidth(1.0f)
            val postalRowSpacing = Arrangement.spacedBy(spacing.dp)
            val centerVertically = Alignment.CenterVertically
            // Unlike the name row, the postal row centres its children vertically, so the button
            // lines up with the middle of the text field.
            val postalRowPolicy = LayoutBridge.rowMeasurePolicy(postalRowSpacing, centerVertically, composer, 54)
            val postalRowKeyHash = LayoutBridge.currentCompositeKeyHash(composer)
            val postalRowLocals = composer.currentCompositionLocalMap
            val postalRowMaterialized = LayoutBridge.materializeModifier(postalRowModifier, composer)
            if (applier !is Applier<*>) {
                LayoutBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // These writes reuse the setters fetched for the name row. Only the policy, locals,
            // key hash and modifier values differ.
            LayoutBridge.set(composer, setMeasurePolicy, postalRowPolicy)
            LayoutBridge.set(composer, setLocals, postalRowLocals)
            if (composer.inserting || composer.rememberedValue() != postalRowKeyHash) {
                LayoutBridge.setKeyHash(postalRowKeyHash, composer, postalRowKeyHash, setKeyHash)
            }
            LayoutBridge.set(composer, setModifier, postalRowMaterialized)

            val postalCode = postalCodeState.value as String
            val postalCodeColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            val postalCodeKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Characters,
                imeAction = ImeAction.Next)
            // This weight comes from the name row's RowScope. It still gives the postal field and
            // the lookup button equal halves of this row.
            val postalCodeModifier = with(rowScope) { companion.weight(1.0f, true) }.semantics(false,
                RegisterSemantics.postalCode)
            composer.startReplaceGroup(1247182658)
            // composer.changed compares the state object with the one seen on the previous pass. A
            // new StateSetter is therefore created only when a different state instance arrives or
            // nothing has been stored yet.
            val postalStateChanged = composer.changed(postalCodeState)
            var rememberedPostalChange = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty is the sentinel the composer returns when this group slot has never
            // been written. That makes the first composition always take this branch.
            if (postalStateChanged || rememberedPostalChange == empty) {
                rememberedPostalChange = StateSetter(postalCodeState, 1)
                composer.updateRememberedValue(rememberedPostalChange)
            }
            // The remembered object is stored untyped in the slot table, so the cast to a String
            // callback must match what StateSetter actually accepts.
            @Suppress("UNCHECKED_CAST")
            val onPostalCodeChange = rememberedPostalChange as (String) -> Unit
            composer.endReplaceGroup()
            ComposerBridge.outlinedTextField(postalCode, onPostalCodeChange, postalCodeModifier,
                label = RegisterComposables.postalCodeLabel, keyboardOptions = postalCodeKeyboard, singleLine = true,
                colors = postalCodeColors, composer = composer, changed = 1572864)
            val lookupLabel = ComposerBridge.stringResource(2131886228, composer, 0)
            // Passing context, scope and launcher lets the lookup click start its own work. Its
            // result later shows up through lookupResultState, which this method only reads.
            BrandComponents.SecondaryButton(lookupLabel, LookupClick(context, scope, launcher, viewModel, 0),
                with(rowScope) { companion.weight(1.0f, true) }, composer, 0)
            // The postal code field and the lookup button are the only items between the preceding
            // composer.startReusableNode() and this call.
            composer.endNode()

            // Result of the lookup: blank means nothing was found, otherwise it is shown in the message.
            val lookupResult = lookupResultState.value as String?
            composer.startReplaceGroup(1432122427)
            // A null result emits nothing, so no message appears until a lookup has produced a
            // string. The text and its color both follow the same isBlank test. One branch uses
            // resource 2131886243 in the error color. The other formats the result into 2131886245
            // in the primary color.
            if (lookupResult != null) {
                val lookupMessage: String
                if (lookupResult.isBlank()) {
                    lookupMessage = run {
                        // The blank and non-blank branches wrap their string lookups in groups
                        // with different keys. When the result flips between blank and filled, the
                        // composer replaces the group rather than reusing the other branch's
                        // slots.
                        composer.startReplaceGroup(9412775)
                        val text = ComposerBridge.stringResource(2131886243, composer, 0)
                        composer.endReplaceGroup()
                        text
                    }
                } else {
                    composer.startReplaceGroup(9511200)
                    // The lookup result is passed as the single format argument, so the resource
                    // string must contain exactly one placeholder for it.
                    lookupMessage = ComposerBridge.stringResource(2131886245, arrayOf<Any>(lookupResult), composer, 0)
                    composer.endReplaceGroup()
                }
                // The message uses the bodySmall style from the typography read at the top of the
                // method.
                val lookupStyle = typography.bodySmall
                ComposerBridge.text(lookupMessage,
                    color = if (lookupResult.isBlank()) BrandColors.error else BrandColors.primary,
                    style = lookupStyle, composer = composer, changed = 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1432147355)
            // The context button is emitted only while showContextButtonState is true. Its
            // surrounding replace group keeps the slots of later items stable whether or not it
            // appears.
            if (showContextButtonState.value as Boolean) {
                ComposerBridge.textButton(ContextClick(context, 0), RegisterComposables.contextButtonContent,
                    composer,
                    805306368)
            }
            composer.endReplaceGroup()

            val address = addressState.value as String
            val addressColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            val addressKeyboard = KeyboardOptions(imeAction = ImeAction.Next)
            val addressModifier = companion.fillMaxWidth(1.0f).semantics(false, RegisterSemantics.address)
            ComposerBridge.outlinedTextField(address, FieldValueChange(viewModel, addressState, 3), addressModifier,
                label = RegisterComposables.addressLabel, keyboardOptions = addressKeyboard, singleLine = true,
                colors = addressColors, composer = composer, changed = 1572864)

            val city = cityState.value as String
            val cityColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            val cityKeyboard = KeyboardOptions(imeAction = ImeAction.Next)
            val cityModifier = companion.fillMaxWidth(1.0f).semantics(false, RegisterSemantics.city)
            ComposerBridge.outlinedTextField(city, FieldValueChange(viewModel, cityState, 4), cityModifier,
                label = RegisterComposables.cityLabel, keyboardOptions = cityKeyboard, singleLine = true,
                colors = cityColors, composer = composer, changed = 1572864)

            val province = provinceState.value as String
            val provinceColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            val provinceKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Characters,
                imeAction = ImeAction.Next)
            val provinceModifier = companion.fillMaxWidth(1.0f).semantics(false, RegisterSemantics.province)
            ComposerBridge.outlinedTextField(province, FieldValueChange(viewModel, provinceState, 5),
                provinceModifier, label = RegisterComposables.provinceLabel, keyboardOptions = provinceKeyboard,
                singleLine = true, colors = provinceColors, composer = composer, changed = 1572864)

            val country = countryState.value as String
            val countryColors: TextFieldColors = BrandComponents.textFieldColors(composer)
            val countryKeyboard = KeyboardOptions(imeAction = ImeAction.Next)
            // Unlike the fields above it, the country field has no semantics tag attached to its
            // modifier.
            val countryModifier: Modifier = companion.fillMaxWidth(1.0f)
            ComposerBridge.outlinedTextField(country, FieldValueChange(viewModel, countryState, 6), countryModifier,
                label = RegisterComposables.countryLabel, keyboardOptions = countryKeyboard, singleLine = true,
                colors = countryColors, composer = composer, changed = 1573248)

            // Currency codes paired with their display names, falling back to the code itself.
            val currencyCodes: Iterable<*> = listOf("CAD", "USD", "EUR", "SEK", "BRL", "MXN", "CHF")
            composer.startReplaceGroup(1432252641)
            var rememberedCurrencies = composer.rememberedValue()
            if (rememberedCurrencies == empty) {
                // currencyCodes is a List, so it is a Collection and the capacity is 7. The value
                // 10 is used only for a non-collection Iterable.
                val capacity = if (currencyCodes is Collection<*>) currencyCodes.size else 10
                val options = ArrayList<Any>(capacity)
                rememberedCurrencies = options
                @Suppress("UNCHECKED_CAST")
                for (code in currencyCodes as Iterable<String>) {
                    // Currency.getInstance throws IllegalArgumentException for a code it does not
                    // know. In that case the raw code becomes its own display name, so every entry
                    // always gets a label.
                    val displayName: String = try {
                        Currency.getInstance(code).displayName
                    } catch (exception: IllegalArgumentException) {
                        code
                    }
                    options.add(Pair(code, displayName))
                }
                composer.updateRememberedValue(rememberedCurrencies)
            }
            // This list is remembered with no key, so it is built once per composition slot.
            // displayName uses the default locale at that first build.
            val currencies = rememberedCurrencies as List<*>
            // The currency group must end before the expanded-state group starts. The run block
            // keeps that order while still yielding the next remembered value.
            var rememberedExpanded = run {
                composer.endReplaceGroup()
                composer.startReplaceGroup(1432264934)
                composer.rememberedValue()
            }
            // The dropdown starts collapsed because the first composition stores a new state
            // holding false.
            if (rememberedExpanded == empty) {
                rememberedExpanded = mutableStateOf(false)
                composer.updateRememberedValue(rememberedExpanded)
            }
            val expandedState = rememberedExpanded as MutableState<*>
            composer.endReplaceGroup()
            val expanded = expandedState.value as Boolean
            // This setter needs no changed check: expandedState is itself remembered, so it stays
            // the same object for as long as this slot lives.
            composer.startReplaceGroup(1432270021)
            var rememberedExpandedChange = composer.rememberedValue()
            if (rememberedExpandedChange == empty) {
                rememberedExpandedChange = StateSetter(expandedState, 2)
                composer.updateRememberedValue(rememberedExpandedChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onExpandedChange = rememberedExpandedChange as (Boolean) -> Unit
            composer.endReplaceGroup()
            val currencyModifier: Modifier = companion.fillMaxWidth(1.0f)
            // The dropdown reads expanded from the remembered state. CurrencyMenuContent receives
            // that same expandedState together with currencyState, the prebuilt list and
            // viewModel.
            ComposerBridge.exposedDropdownMenuBox(expanded, onExpandedChange, currencyModifier,
                composableLambda(composer, -1613160689, true,
                    CurrencyMenuContent(currencyState, expandedState, currencies,
                    viewModel)), composer, 3504)

            val hint = ComposerBridge.stringResource(2131886227, composer, 0)
            val typography2: Typography = ComposerBridge.typography(composer, 0)
            val hintStyle = typography2.bodySmall
            val onSurface = BrandColors.onSurface
            // The hint uses onSurface at 70% alpha. The unchecked checkbox border below reuses
            // onSurface at 50%.
            ComposerBridge.text(hint, color = onSurface.copy(alpha = 0.7f), style = hintStyle, composer = composer,
                changed = 384)

            // The checkbox row fetches its own node constructor and setters, rather than reusing
            // the ones from the first row.
            val checkboxRowPolicy = LayoutBridge.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val checkboxRowKeyHash = LayoutBridge.currentCompositeKeyHash(composer)
            val checkboxRowLocals = composer.currentCompositionLocalMap
            val checkboxRowMaterialized = LayoutBridge.materializeModifier(companion, composer)
            val checkboxNodeConstructor = LayoutBridge.nodeConstructor()
            if (applier !is Applier<*>) {
                LayoutBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(checkboxNodeConstructor)
            } else {
                composer.useNode()
            }
            LayoutBridge.set(composer, LayoutBridge.setMeasurePolicy(), checkboxRowPolicy)
            LayoutBridge.set(composer, LayoutBridge.setResolvedCompositionLocals(), checkboxRowLocals)
            val setCheckboxKeyHash = LayoutBridge.setCompositeKeyHash()
            if (composer.inserting || composer.rememberedValue() != checkboxRowKeyHash) {
                LayoutBridge.setKeyHash(checkboxRowKeyHash, composer, checkboxRowKeyHash, setCheckboxKeyHash)
            }
            LayoutBridge.set(composer, LayoutBridge.setModifier(), checkboxRowMaterialized)

            // The checkbox reads amountEnabledState. The amount field's visibility below is read
            // from the same state after the row node ends.
            val amountEnabled = amountEnabledState.value as Boolean
            val onAmountEnabledChange = FieldValueChange(viewModel, amountEnabledState, 7)
            val primary = BrandColors.primary
            // For the checkbox colours: checked box and border take primary, the checkmark takes
            // onPrimary, and the unchecked border is onSurface at 50% alpha.
            val uncheckedBorderColor = onSurface.copy(alpha = 0.5f)
            val checkmarkColor = BrandColors.onPrimary
            // disabledColor is Unspecified, so every disabled colour that checks it resolves to
            // the default from checkboxColors.
            val disabledColor = Color.Unspecified
            val defaults = ComposerBridge.checkboxColors(composer, 0)
            // Transparent is a real colour, not Unspecified. The unchecked checkmark, the
            // unchecked box and the disabled unchecked box therefore all come out transparent
            // instead of taking their defaults.
            val clearColor = Color.Transparent
            // Color.Unspecified marks an unspecified color; those fall back to the checkbox defaults.
            val checkedCheckmark = if (checkmarkColor == Color.Unspecified) defaults.checkedCheckmarkColor else checkmarkColor
            val uncheckedCheckmark: Color
            if (clearColor != Color.Unspecified) {
                uncheckedCheckmark = clearColor
            } else {
                uncheckedCheckmark = defaults.uncheckedCheckmarkColor
            }
            val checkedBox = if (primary != Color.Unspecified) primary else defaults.checkedBoxColor
            // For example, the unchecked box becomes Transparent rather than
            // defaults.uncheckedBoxColor, because clearColor is never Unspecified.
            val uncheckedBox = if (clearColor != Color.Unspecified) clearColor else defaults.uncheckedBoxColor
            val disabledCheckedBox: Color
            if (disabledColor != Color.Unspecified) {
                disabledCheckedBox = disabledColor
            } else {
                disabledCheckedBox = defaults.disabledCheckedBoxColor
            }
            val disabledUncheckedBox = if (clearColor != Color.Unspecified) clearColor else defaults.disabledUncheckedBoxColor
            val disabledIndeterminateBox: Color
            if (disabledColor != Color.Unspecified) {
                disabledIndeterminateBox = disabledColor
            } else {
                disabledIndeterminateBox = defaults.disabledIndeterminateBoxColor
            }
            val checkedBorder = if (primary != Color.Unspecified) primary else defaults.checkedBorderColor
            val uncheckedBorder = if (uncheckedBorderColor == Color.Unspecified) defaults.uncheckedBorderColor else uncheckedBorderColor
            // The disabled, disabled unchecked and disabled indeterminate borders all resolve to
            // their defaults because disabledColor is Unspecified.
            val disabledBorder = if (disabledColor != Color.Unspecified) disabledColor else defaults.disabledBorderColor
            val disabledUncheckedBorder = if (disabledColor != Color.Unspecified) disabledColor else defaults.disabledUncheckedBorderColor
            val disabledIndeterminateBorder = if (disabledColor != Color.Unspecified) disabledColor else defaults.disabledIndeterminateBorderColor
            // The CheckboxColors constructor is positional. The twelve colours must stay in this
            // order: checkmarks, then boxes, then borders, each as checked, unchecked and then
            // disabled variants.
            ComposerBridge.checkbox(amountEnabled, onAmountEnabledChange,
                CheckboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox,
                    disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder,
                    disabledUncheckedBorder, disabledIndeterminateBorder), composer, 0)
            ComposerBridge.text(ComposerBridge.stringResource(2131886251, composer, 0), color = onSurface,
                style = typography2.bodyMedium, composer = composer, changed = 384)
            // The checkbox row ends inside this run block before the amount group starts. The
            // amount field is therefore placed below the row in the column, not inside it.
            if (run {
                    composer.endNode()
                    composer.startReplaceGroup(1432353688)
                    amountEnabledState.value
                } as Boolean) {
                val amount = amountState.value as String
                val amountColors: TextFieldColors = BrandComponents.textFieldColors(composer)
                // The amount field asks for a decimal keyboard and sets no IME action, unlike
                // every other text field in the form.
                val amountKeyboard = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                val amountModifier: Modifier = companion.fillMaxWidth(1.0f)
                ComposerBridge.outlinedTextField(amount, FieldValueChange(viewModel, amountState, 8), amountModifier,
                    label = RegisterComposables.amountLabel, keyboardOptions = amountKeyboard, singleLine = true,
                    colors = amountColors, composer = composer, changed = 1573248)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1432371072)
            val currentUiState: State<*> = uiState
            // The state is read once to test for Error and read again to cast. When it holds
            // Loading or any other variant, nothing is emitted inside the group.
            if ((currentUiState.value as RegisterUiState) is RegisterUiState.Error) {
                val error = currentUiState.value as RegisterUiState.Error
                composer.startReplaceGroup(1432375117)
                // message takes priority. messageRes is resolved only when message is null, and if
                // both are null an empty Text is still emitted in the error colour.
                var errorText = error.message
                if (errorText == null) {
                    val errorRes = error.messageRes
                    errorText = if (errorRes != null) ComposerBridge.stringResource(errorRes.toInt(), composer,
                        0) else null
                }
                composer.endReplaceGroup()
                ComposerBridge.text(errorText ?: "", color = BrandColors.error, style = typography2.bodySmall,
                    composer = composer, changed = 384)
            }
            composer.endReplaceGroup()

            // The 4dp spacer is emitted before the label is resolved, so it sits between the error
            // text and the submit button.
            val submitLabel = run {
                ComposerBridge.spacer(companion.height(4.dp), composer, 6)
                ComposerBridge.stringResource(2131886225, composer, 0)
            }
            val form = formState
            // SubmitClick receives the view model, twelve mutable states and formState; the postal
            // code and confirm password states are not among them. The button is enabled only when
            // isFormValid, canSubmit and an exact string match of the two password fields all
            // hold. For example, "abc" against "abd" disables it whatever the flags say. The
            // loading argument is true only while uiState holds RegisterUiState.Loading.
            BrandComponents.PrimaryButton(submitLabel,
                SubmitClick(viewModel, emailState, passwordState, accountNameState, firstNameState, lastNameState,
                    addressState, cityState, provinceState, currencyState, form, countryState, amountEnabledState,
                    amountState), null,
                isFormValid && canSubmit
                    && (passwordState.value as String) == (confirmPasswordState.value as String),
                (currentUiState.value as RegisterUiState) is RegisterUiState.Loading, composer, 0, 4)
            val secondaryContent = RegisterComposables.secondaryButtonContent
            // onSecondaryClick comes straight from the constructor and is passed to the text
            // button unwrapped.
            ComposerBridge.textButton(onSecondaryClick, secondaryContent, composer, 805306368)
        }
    }

    /**
     * Applies the same skip rule as the brand card body. Otherwise it builds a fresh
     * AuthBrandContent2 with index 0 and hands it to BrandComponents.BrandCard wrapped in a
     * composableLambda, so the form is drawn inside the card.
     */
    private fun invokeScaffold(body: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The stored properties are copied into locals so the nested constructor call gets the
            // same callback and State objects that this instance holds.
            val secondaryClick = onSecondaryClick
            val lookupResult = lookupResultState
            val currentUiState = uiState
            val form = formState
            // The arguments to this copy are positional, and most of them share the type MutableState<*>,
            // so a swapped pair still compiles. The order must follow the constructor exactly,
            // ending with 0 so the copy runs the brand card body.
            BrandComponents.BrandCard(null, null,
                composableLambda(composer, -2122644103, true,
                    AuthBrandContent2(isEmailValid, hasPasswordError, passwordsMatch, isFormValid, canSubmit,
                        secondaryClick, firstNameState, viewModel, lastNameState, accountNameState, emailState,
                        passwordState, passwordVisibleState, confirmPasswordState, postalCodeState, context, scope,
                        launcher, lookupResult, showContextButtonState, addressState, cityState, provinceState,
                        countryState, currencyState, amountEnabledState, amountState, currentUiState, form, 0)),
                composer, 384)
        }
    }
}

package app.auth

import F.E0_2
import S.y1_2
import Y.C5
import Y.F5_2
import Y.J3_2
import Y.O1_2
import Y.h6_2
import Y.i6_2
import Y.x3_2
import android.content.Context
import androidx.compose.ui.Modifier
import c0.U0_2
import c0.V0_2
import java.util.Currency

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
    onSecondaryClick: Z2.b_2,
    val firstNameState: c0.X_2,
    val viewModel: RegisterViewModel,
    val lastNameState: c0.X_2,
    val accountNameState: c0.X_2,
    val emailState: c0.X_2,
    val passwordState: c0.X_2,
    val passwordVisibleState: c0.X_2,
    val confirmPasswordState: c0.X_2,
    val postalCodeState: c0.X_2,
    val context: Context,
    val scope: n9.C_2,
    val launcher: e.g_2,
    lookupResultState: c0.X_2,
    val showContextButtonState: c0.X_2,
    val addressState: c0.X_2,
    val cityState: c0.X_2,
    val provinceState: c0.X_2,
    val countryState: c0.X_2,
    val currencyState: c0.X_2,
    val amountEnabledState: c0.X_2,
    val amountState: c0.X_2,
    uiState: c0.X_2,
    formState: c0.X_2,
    val switchIndex: Int,
) : kotlin.jvm.internal.s_2(3), c9.e_2 {
    /**
     * This is stored as c9.a_2 for the brand card body. The scaffold body casts it back to Z2.b_2,
     * which holds because the constructor only accepts a Z2.b_2.
     */
    val onSecondaryClick: c9.a_2 = onSecondaryClick
    /**
     * These are kept as U0_2 and cast back to c0.X_2 where read. The constructor requires c0.X_2,
     * so those casts hold for every instance.
     */
    val lookupResultState: U0_2 = lookupResultState
    val uiState: U0_2 = uiState
    val formState: U0_2 = formState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (switchIndex) {
            // p1, p2 and p3 are cast without checks, so an argument of another type throws
            // ClassCastException. p3 may be any Number and is narrowed with toInt.
            0 -> invokeBrandCard(p1 as F.B_2, p2 as c0.o_2, (p3 as Number).toInt())
            else -> invokeScaffold(p1 as F.B_2, p2 as c0.o_2, (p3 as Number).toInt())
        }
        return Unit
    }

    private fun invokeBrandCard(body: F.B_2, composer: c0.o_2, changed: Int) {
        // When the masked flags equal 16 and composer.E() is true, the whole body is skipped
        // through composer.V(). Any other combination emits every field again.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val title = Q5.b_2.R(2131886226, composer)
            val typographyLocal: V0_2 = i6_2.a
            val titleStyle = (composer.k(typographyLocal) as h6_2).f
            F5_2.b(title, null, BrandColors.onSurface, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 196992, 0, 65498)
            val companion = o0.o_2.b
            val nameRowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            // One spacing value is shared by the name row and the postal row.
            val spacing = 8f
            val nameRowPolicy = F.B0_2.a(F.n_2.h(spacing), o0.c_2.u, composer, 6)
            val nameRowKeyHash = composer.P
            val nameRowLocals = composer.m()
            val nameRowMaterialized = o0.a_2.d(nameRowModifier, composer)
            val nodeConstructor = N0.j_2.b
            val applier = composer.a
            if (applier !is c0.c_2) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = N0.j_2.f
            c0.b_2.D(composer, setMeasurePolicy, nameRowPolicy)
            val setLocals = N0.j_2.e
            c0.b_2.D(composer, setLocals, nameRowLocals)
            val setKeyHash = N0.j_2.g
            // The key hash is written only when composer.O is set or the stored value differs from
            // nameRowKeyHash, so an unchanged hash causes no write.
            if (composer.O || composer.O() != nameRowKeyHash) {
                i5.i_2.r(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, nameRowMaterialized)
            val rowScope: E0_2 = E0_2.a

            val firstName = firstNameState.value as String
            val firstNameColors: C5 = BrandComponents.textFieldColors(composer)
            val firstNameKeyboard = N.f0_2(2, null, 0, 6, 118)
            val firstNameModifier = V0.m_2.b(rowScope.a(companion, 1.0f, true), false, RegisterSemantics.firstName)
            // Each field's FieldValueChange gets its own index, and the indices 0 to 11 are each
            // used once across the form.
            x3_2.b(firstName, FieldValueChange(viewModel, firstNameState, 0), firstNameModifier, false, false, null,
                RegisterComposables.firstNameLabel, null, null, null, null, null, null, false, null,
                firstNameKeyboard, null, true, 0, 0, null, null, firstNameColors, composer, 1572864, 12779520, 0,
                4030392)

            val lastName = lastNameState.value as String
            val lastNameColors: C5 = BrandComponents.textFieldColors(composer)
            val lastNameKeyboard = N.f0_2(2, null, 0, 6, 118)
            val lastNameModifier = V0.m_2.b(rowScope.a(companion, 1.0f, true), false, RegisterSemantics.lastName)
            x3_2.b(lastName, FieldValueChange(viewModel, lastNameState, 1), lastNameModifier, false, false, null,
                RegisterComposables.lastNameLabel, null, null, null, null, null, null, false, null,
                lastNameKeyboard, null, true, 0, 0, null, null, lastNameColors, composer, 1572864, 12779520, 0,
                4030392)
            // The first and last name fields are the only items emitted between composer.f0()
            // above and this call. The account name field and everything after it fall outside
            // that span.
            composer.p(true)

            val accountName = accountNameState.value as String
            val accountNameColors: C5 = BrandComponents.textFieldColors(composer)
            val accountNameKeyboard = N.f0_2(0, null, 0, 6, 119)
            val accountNameModifier = V0.m_2.b(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                RegisterSemantics.accountName)
            x3_2.b(accountName, FieldValueChange(viewModel, accountNameState, 9), accountNameModifier, false, false,
                null, RegisterComposables.accountNameLabel, null, null, null, null, null, null, false, null,
                accountNameKeyboard, null, true, 0, 0, null, null, accountNameColors, composer, 1572864, 12779520,
                0, 4030392)

            val email = emailState.value as String
            val emailIsError = !isEmailValid
            val emailColors: C5 = BrandComponents.textFieldColors(composer)
            // Supporting text and the error flag both come from isEmailValid, so they always
            // appear and clear together.
            val emailSupporting = if (!isEmailValid) RegisterComposables.emailSupportingText else null
            val emailKeyboard = N.f0_2(0, null, 6, 6, 115)
            val emailModifier = V0.m_2.b(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                RegisterSemantics.email)
            x3_2.b(email, FieldValueChange(viewModel, emailState, 10), emailModifier, false, false, null,
                RegisterComposables.emailLabel, null, null, null, null, null, emailSupporting, emailIsError, null,
                emailKeyboard, null, true, 0, 0, null, null, emailColors, composer, 1572864, 12779520, 0, 4018104)

            val password = passwordState.value as String
            val passwordColors: C5 = BrandComponents.textFieldColors(composer)
            val passwordVisible = g4.a_2.B(passwordVisibleState)
            val noTransformation = d1.H_2.l
            val passwordTransformation = if (passwordVisible) noTransformation else d1.r()
            val passwordKeyboard = N.f0_2(0, null, 7, 6, 115)
            val passwordModifier = V0.m_2.b(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                RegisterSemantics.password)
            val onPasswordChange = FieldValueChange(viewModel, passwordState, 11)
            val passwordLabel = RegisterComposables.passwordLabel
            val passwordToggle = k0.d_2.f(576037864, composer, VisibilityToggleIcon(passwordVisibleState, 6))
            // Unlike email and confirm password, the password field always gets supporting
            // content. PasswordSupportingText receives hasPasswordError, and the same flag drives
            // the error state.
            x3_2.b(password, onPasswordChange, passwordModifier, false, false, null, passwordLabel, null, null,
                passwordToggle, null, null,
                k0.d_2.f(-1061530216, composer, PasswordSupportingText(0, hasPasswordError)), hasPasswordError,
                passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, passwordColors, composer,
                806879232, 12779904, 0, 4001208)

            val confirmPassword = confirmPasswordState.value as String
            val confirmIsError = !passwordsMatch
            val confirmColors: C5 = BrandComponents.textFieldColors(composer)
            // Both password fields read the same passwordVisibleState, and both toggle icons are
            // built on it, so revealing one field always reveals the other.
            val confirmTransformation =
                if (!(passwordVisibleState.value as Boolean)) d1.r() else noTransformation
            val confirmSupporting = if (!passwordsMatch) RegisterComposables.confirmPasswordSupportingText else null
            val confirmKeyboard = N.f0_2(0, null, 7, 6, 115)
            val confirmModifier = V0.m_2.b(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                RegisterSemantics.confirmPassword)
            val onConfirmChange = FieldValueChange(viewModel, confirmPasswordState, 2)
            val confirmLabel = RegisterComposables.confirmPasswordLabel
            val confirmToggle = k0.d_2.f(1224265321, composer, VisibilityToggleIcon(passwordVisibleState, 3))
            x3_2.b(confirmPassword, onConfirmChange, confirmModifier, false, false, null, confirmLabel, null, null,
                confirmToggle, null, null, confirmSupporting, confirmIsError, confirmTransformation,
                confirmKeyboard, null, true, 0, 0, null, null, confirmColors, composer, 806879232, 12779520, 0,
                4001208)

            val postalRowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            val postalRowSpacing = F.n_2.h(spacing)
            val centerVertically = o0.c_2.v
            val postalRowPolicy = F.B0_2.a(postalRowSpacing, centerVertically, composer, 54)
            val postalRowKeyHash = composer.P
            val postalRowLocals = composer.m()
            val postalRowMaterialized = o0.a_2.d(postalRowModifier, composer)
            if (applier !is c0.c_2) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setMeasurePolicy, postalRowPolicy)
            c0.b_2.D(composer, setLocals, postalRowLocals)
            if (composer.O || composer.O() != postalRowKeyHash) {
                i5.i_2.r(postalRowKeyHash, composer, postalRowKeyHash, setKeyHash)
            }
            c0.b_2.D(composer, setModifier, postalRowMaterialized)

            val postalCode = postalCodeState.value as String
            val postalCodeColors: C5 = BrandComponents.textFieldColors(composer)
            val postalCodeKeyboard = N.f0_2(1, null, 0, 6, 118)
            val postalCodeModifier = V0.m_2.b(rowScope.a(companion, 1.0f, true), false, RegisterSemantics.postalCode)
            composer.b0(1247182658)
            val postalStateChanged = composer.g(postalCodeState)
            var rememberedPostalChange = composer.O()
            // Stored slot values are compared against this marker to tell that nothing has been
            // stored yet.
            val empty = c0.k.a
            // The postal code handler is rebuilt only when postalCodeState differs from the stored
            // one or nothing was stored yet, so the same instance is reused across recompositions.
            // Unlike the other fields, it is built from the state alone, without viewModel.
            if (postalStateChanged || rememberedPostalChange == empty) {
                rememberedPostalChange = StateSetter(postalCodeState, 1)
                composer.m0(rememberedPostalChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onPostalCodeChange = rememberedPostalChange as (String) -> Unit
            composer.p(false)
            x3_2.b(postalCode, onPostalCodeChange, postalCodeModifier, false, false, null,
                RegisterComposables.postalCodeLabel, null, null, null, null, null, null, false, null,
                postalCodeKeyboard, null, true, 0, 0, null, null, postalCodeColors, composer, 1572864, 12779520, 0,
                4030392)
            val lookupLabel = Q5.b_2.R(2131886228, composer)
            BrandComponents.SecondaryButton(lookupLabel, LookupClick(context, scope, launcher, viewModel, 0),
                rowScope.a(companion, 1.0f, true), composer, 0)
            // The postal code field and the lookup button are the only items between the preceding
            // composer.f0() and this call.
            composer.p(true)

            // Result of the lookup: blank means nothing was found, otherwise it is shown in the message.
            val lookupResult = (lookupResultState as c0.X_2).value as String?
            composer.b0(1432122427)
            // A null result emits nothing, so no message appears until a lookup has produced a
            // string. The text and its color both follow the same L0 test. One branch uses
            // resource 2131886243 in the error color. The other formats the result into 2131886245
            // in the primary color.
            if (lookupResult != null) {
                val lookupMessage: String
                if (l9.j_2.L0(lookupResult)) {
                    lookupMessage = B0.F_2.k(composer, 9412775, 2131886243, composer, false)
                } else {
                    composer.b0(9511200)
                    lookupMessage = Q5.b_2.S(2131886245, arrayOf<Any>(lookupResult), composer)
                    composer.p(false)
                }
                val lookupStyle = (composer.k(typographyLocal) as h6_2).l
                F5_2.b(lookupMessage, null,
                    if (l9.j_2.L0(lookupResult)) BrandColors.error else BrandColors.primary, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, lookupStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            composer.b0(1432147355)
            if (showContextButtonState.value as Boolean) {
                J3_2.j(ContextClick(context, 0), null, false, null, null, null, null, null, null,
                    RegisterComposables.contextButtonContent, composer, 805306368, 510)
            }
            composer.p(false)

            val address = addressState.value as String
            val addressColors: C5 = BrandComponents.textFieldColors(composer)
            val addressKeyboard = N.f0_2(0, null, 0, 6, 119)
            val addressModifier = V0.m_2.b(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                RegisterSemantics.address)
            x3_2.b(address, FieldValueChange(viewModel, addressState, 3), addressModifier, false, false, null,
                RegisterComposables.addressLabel, null, null, null, null, null, null, false, null, addressKeyboard,
                null, true, 0, 0, null, null, addressColors, composer, 1572864, 12779520, 0, 4030392)

            val city = cityState.value as String
            val cityColors: C5 = BrandComponents.textFieldColors(composer)
            val cityKeyboard = N.f0_2(0, null, 0, 6, 119)
            val cityModifier = V0.m_2.b(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                RegisterSemantics.city)
            x3_2.b(city, FieldValueChange(viewModel, cityState, 4), cityModifier, false, false, null,
                RegisterComposables.cityLabel, null, null, null, null, null, null, false, null, cityKeyboard, null,
                true, 0, 0, null, null, cityColors, composer, 1572864, 12779520, 0, 4030392)

            val province = provinceState.value as String
            val provinceColors: C5 = BrandComponents.textFieldColors(composer)
            val provinceKeyboard = N.f0_2(1, null, 0, 6, 118)
            val provinceModifier = V0.m_2.b(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                RegisterSemantics.province)
            x3_2.b(province, FieldValueChange(viewModel, provinceState, 5), provinceModifier, false, false, null,
                RegisterComposables.provinceLabel, null, null, null, null, null, null, false, null,
                provinceKeyboard, null, true, 0, 0, null, null, provinceColors, composer, 1572864, 12779520, 0,
                4030392)

            val country = countryState.value as String
            val countryColors: C5 = BrandComponents.textFieldColors(composer)
            val countryKeyboard = N.f0_2(0, null, 0, 6, 119)
            val countryModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            x3_2.b(country, FieldValueChange(viewModel, countryState, 6), countryModifier, false, false, null,
                RegisterComposables.countryLabel, null, null, null, null, null, null, false, null, countryKeyboard,
                null, true, 0, 0, null, null, countryColors, composer, 1573248, 12779520, 0, 4030392)

            // Currency codes paired with their display names, falling back to the code itself.
            val currencyCodes: Iterable<*> = Q8.q_2.Y("CAD", "USD", "EUR", "SEK", "BRL", "MXN", "CHF")
            composer.b0(1432252641)
            // The list is built only when no value is stored yet and is never rebuilt afterwards.
            // The seven pairs keep the display names of the default locale at the time of first
            // composition.
            var rememberedCurrencies = composer.O()
            if (rememberedCurrencies == empty) {
                val capacity = Q8.r.d0(currencyCodes, 10)
                val options = ArrayList<Any>(capacity)
                rememberedCurrencies = options
                @Suppress("UNCHECKED_CAST")
                for (code in currencyCodes as Iterable<String>) {
                    val displayName: String = try {
                        // Currency.getInstance throws IllegalArgumentException for a code that is
                        // not a supported ISO 4217 code. The catch keeps the list at exactly one
                        // entry per code.
                        Currency.getInstance(code).displayName
                    } catch (exception: IllegalArgumentException) {
                        code
                    }
                    // For example, "CAD" is paired with Currency.getInstance("CAD").displayName,
                    // or with "CAD" itself if the lookup threw.
                    options.add(P8.l(code, displayName))
                }
                composer.m0(rememberedCurrencies)
            }
            val currencies = rememberedCurrencies as List<*>
            var rememberedExpanded = y1_2.f(1432264934, composer, false)
            // The menu's expanded flag starts as false and is kept in this composition rather than
            // in viewModel.
            if (rememberedExpanded == empty) {
                rememberedExpanded = c0.b_2.x(false)
                composer.m0(rememberedExpanded)
            }
            val expandedState = rememberedExpanded as c0.X_2
            composer.p(false)
            val expanded = expandedState.value as Boolean
            composer.b0(1432270021)
            var rememberedExpandedChange = composer.O()
            // This is stored once without a key check. It only captures expandedState, which is
            // itself stored once above.
            if (rememberedExpandedChange == empty) {
                rememberedExpandedChange = StateSetter(expandedState, 2)
                composer.m0(rememberedExpandedChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onExpandedChange = rememberedExpandedChange as (Boolean) -> Unit
            composer.p(false)
            val currencyModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            O1_2.a(expanded, onExpandedChange, currencyModifier,
                k0.d_2.f(-1613160689, composer, CurrencyMenuContent(currencyState, expandedState, currencies,
                    viewModel)), composer, 3504, 0)

            val hint = Q5.b_2.R(2131886227, composer)
            val typographyLocal2: V0_2 = i6_2.a
            val hintStyle = (composer.k(typographyLocal2) as h6_2).l
            val onSurface = BrandColors.onSurface
            F5_2.b(hint, null, v0.p_2.b(0.7f, onSurface), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, hintStyle, composer, 384, 0, 65530)

            val checkboxRowPolicy = F.B0_2.a(F.n_2.a, centerVertically, composer, 48)
            val checkboxRowKeyHash = composer.P
            val checkboxRowLocals = composer.m()
            val checkboxRowMaterialized = o0.a_2.d(companion, composer)
            val checkboxNodeConstructor = N0.j_2.b
            if (applier !is c0.c_2) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(checkboxNodeConstructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, checkboxRowPolicy)
            c0.b_2.D(composer, N0.j_2.e, checkboxRowLocals)
            val setCheckboxKeyHash = N0.j_2.g
            if (composer.O || composer.O() != checkboxRowKeyHash) {
                i5.i_2.r(checkboxRowKeyHash, composer, checkboxRowKeyHash, setCheckboxKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, checkboxRowMaterialized)

            val amountEnabled = amountEnabledState.value as Boolean
            val onAmountEnabledChange = FieldValueChange(viewModel, amountEnabledState, 7)
            val primary = BrandColors.primary
            val uncheckedBorderColor = v0.p_2.b(0.5f, onSurface)
            val checkmarkColor = BrandColors.onPrimary
            val disabledColor = v0.p_2.i
            val defaults = J3_2.p(composer.k(Y.s0_2.a) as Y.q0_2)
            val clearColor = v0.p_2.h
            // 16L marks an unspecified color; those fall back to the checkbox defaults.
            val checkedCheckmark = if (checkmarkColor == 16L) defaults.a else checkmarkColor
            val uncheckedCheckmark: Long
            if (clearColor != 16L) {
                uncheckedCheckmark = clearColor
            } else {
                uncheckedCheckmark = defaults.b
            }
            val checkedBox = if (primary != 16L) primary else defaults.c
            val uncheckedBox = if (clearColor != 16L) clearColor else defaults.d
            val disabledCheckedBox: Long
            if (disabledColor != 16L) {
                disabledCheckedBox = disabledColor
            } else {
                disabledCheckedBox = defaults.e
            }
            val disabledUncheckedBox = if (clearColor != 16L) clearColor else defaults.f
            val disabledIndeterminateBox: Long
            if (disabledColor != 16L) {
                disabledIndeterminateBox = disabledColor
            } else {
                disabledIndeterminateBox = defaults.g
            }
            val checkedBorder = if (primary != 16L) primary else defaults.h
            val uncheckedBorder = if (uncheckedBorderColor == 16L) defaults.i else uncheckedBorderColor
            val disabledBorder = if (disabledColor != 16L) disabledColor else defaults.j
            val disabledUncheckedBorder = if (disabledColor != 16L) disabledColor else defaults.k
            val disabledIndeterminateBorder = if (disabledColor != 16L) disabledColor else defaults.l
            // The twelve colors are positional, and each one lines up with the defaults field a
            // through l used as its fallback, so reordering them moves colors into other checkbox
            // slots. clearColor serves every unchecked slot and disabledColor every disabled one.
            Y.S_2.a(amountEnabled, onAmountEnabledChange, null, false,
                Y.Q_2(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox,
                    disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder,
                    disabledUncheckedBorder, disabledIndeterminateBorder), null, composer, 0, 44)
            F5_2.b(Q5.b_2.R(2131886251, composer), null, onSurface, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (composer.k(typographyLocal2) as h6_2).k, composer, 384, 0, 65530)
            // The amount field is emitted only while this condition is true. When it is false,
            // amountState keeps its last text; SubmitClick receives both amountEnabledState and
            // amountState.
            if (B0.F_2.i(composer, true, 1432353688, amountEnabledState) as Boolean) {
                val amount = amountState.value as String
                val amountColors: C5 = BrandComponents.textFieldColors(composer)
                val amountKeyboard = N.f0_2(0, null, 9, 0, 123)
                val amountModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                x3_2.b(amount, FieldValueChange(viewModel, amountState, 8), amountModifier, false, false, null,
                    RegisterComposables.amountLabel, null, null, null, null, null, null, false, null,
                    amountKeyboard, null, true, 0, 0, null, null, amountColors, composer, 1573248, 12779520, 0,
                    4030392)
            }
            composer.p(false)

            composer.b0(1432371072)
            val currentUiState: U0_2 = uiState as c0.X_2
            if ((currentUiState.value as RegisterUiState) is RegisterUiState.Error) {
                val error = currentUiState.value as RegisterUiState.Error
                composer.b0(1432375117)
                // message takes precedence over messageRes. With both null the error row still
                // appears, showing an empty string in the error color.
                var errorText = error.message
                if (errorText == null) {
                    val errorRes = error.messageRes
                    errorText = if (errorRes != null) Q5.b_2.R(errorRes.toInt(), composer) else null
                }
                composer.p(false)
                F5_2.b(errorText ?: "", null, BrandColors.error, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.k(typographyLocal2) as h6_2).l, composer, 384, 0, 65530)
            }
            composer.p(false)

            val submitLabel = B0.F_2.y(companion, 4, composer, 2131886225, composer)
            val form = formState as c0.X_2
            // Submission needs isFormValid and canSubmit, and it also compares the two password
            // strings directly, separately from passwordsMatch. With "abc" and "abd" the button
            // stays disabled even when both flags are true. The button is given the loading flag
            // while uiState is RegisterUiState.Loading.
            BrandComponents.PrimaryButton(submitLabel,
                SubmitClick(viewModel, emailState, passwordState, accountNameState, firstNameState, lastNameState,
                    addressState, cityState, provinceState, currencyState, form, countryState, amountEnabledState,
                    amountState), null,
                isFormValid && canSubmit
                    && (passwordState.value as String) == (confirmPasswordState.value as String),
                (currentUiState.value as RegisterUiState) is RegisterUiState.Loading, composer, 0, 4)
            val secondaryContent = RegisterComposables.secondaryButtonContent
            J3_2.j(onSecondaryClick, null, false, null, null, null, null, null, null, secondaryContent, composer,
                805306368, 510)
        }
    }

    private fun invokeScaffold(body: F.B_2, composer: c0.o_2, changed: Int) {
        // This follows the same skip rule as the brand card body.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val secondaryClick = onSecondaryClick as Z2.b_2
            val lookupResult = lookupResultState as c0.X_2
            val currentUiState = uiState as c0.X_2
            val form = formState as c0.X_2
            // The arguments to this copy are positional, and most of them share the type c0.X_2,
            // so a swapped pair still compiles. The order must follow the constructor exactly,
            // ending with 0 so the copy runs the brand card body.
            BrandComponents.BrandCard(null, null,
                k0.d_2.f(-2122644103, composer,
                    AuthBrandContent2(isEmailValid, hasPasswordError, passwordsMatch, isFormValid, canSubmit,
                        secondaryClick, firstNameState, viewModel, lastNameState, accountNameState, emailState,
                        passwordState, passwordVisibleState, confirmPasswordState, postalCodeState, context, scope,
                        launcher, lookupResult, showContextButtonState, addressState, cityState, provinceState,
                        countryState, currencyState, amountEnabledState, amountState, currentUiState, form, 0)),
                composer, 384)
        }
    }
}

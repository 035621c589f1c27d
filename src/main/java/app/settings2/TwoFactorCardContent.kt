/*
 * Fills the two-factor card with one of four column layouts chosen by kind, reading uiState each
 * time it is invoked. Kind 0 shows the on-status text and a button that dispatches TwoFactorAction
 * kind 1. Kind 1 shows the off title and body with a button for kind 0. Kind 2 shows the setup
 * title, a button for kind 2 and the setup body. Kind 3 and any other value show password and code
 * fields bound to the view model's setters, plus a submit button for kind 6. Buttons and fields
 * are enabled from isWorking, except the kind-1 layout's button, which uses isLoading.
 */
package app.settings2

import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import Y.x3_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import components.ButtonContent
import app.payments.sheet.ActionHandler
import app.theme.Dimens

/**
 * uiState is read on every call for field values and enabled flags, viewModel goes into each
 * TwoFactorAction and ActionHandler built here, and kind stays fixed for the object's life.
 */
class TwoFactorCardContent(
    val uiState: MutableState<TwoFactorUiState>,
    val viewModel: TwoFactorViewModel,
    val kind: Int,
) : Function3<F.B_2, c0.o_2, Int, Unit> {

    /**
     * Sets kind to 3, which lands in the else branch and renders the proof form; its parameters
     * take viewModel first, the reverse of the primary constructor.
     */
    constructor(viewModel: TwoFactorViewModel, uiState: MutableState<TwoFactorUiState>) : this(uiState, viewModel, 3)

    /**
     * p1 is never read; p2 receives every call in each branch, and p3 is only used in the opening
     * skip test.
     */
    override fun invoke(p1: F.B_2, p2: c0.o_2, p3: Int) {
        when (kind) {
            0 -> {
                // Example: p3 = 16 gives 16 and 0x51 = 16, so when p2.E() is true p2.V() runs and
                // nothing is emitted; p3 = 17 gives 17 and the card is built. All four branches
                // open with this test.
                if ((p3 and 0x51) == 16 && p2.E()) {
                    p2.V()
                    return
                }
                // Column layout node with the card's padding and item spacing
                val modifier = androidx.compose.foundation.layout.a_2.m(Modifier, Dimens.contentPadding)
                // spacing feeds both the column's arrangement and the modifier passed to F.f_2.b
                // below, so both use the same Dimens.itemSpacing value.
                val spacing = Dimens.itemSpacing
                val measurePolicy = F.y_2.a(F.n_2.h(spacing), o0.c_2.x, p2, 6)
                val keyHash = p2.P
                val localMap = p2.m()
                val nodeModifier = o0.a_2.d(modifier, p2)
                val factory = N0.j_2.b
                if (p2.a !is c0.c_2) {
                    c0.b_2.v()
                }
                p2.f0()
                if (p2.O) {
                    p2.l(factory)
                } else {
                    p2.p0()
                }
                c0.b_2.D(p2, N0.j_2.f, measurePolicy)
                c0.b_2.D(p2, N0.j_2.e, localMap)
                val setKeyHash = N0.j_2.g
                // keyHash is read from p2.P before the node is created; i5.i_2.r runs for a new
                // node or when p2.O() differs from it.
                if (p2.O || p2.O() != keyHash) {
                    i5.i_2.r(keyHash, p2, keyHash, setKeyHash)
                }
                c0.b_2.D(p2, N0.j_2.d, nodeModifier)
                val statusText = Q5.b_2.R(R.string.two_factor_status_on_title, p2)
                val bodyStyle = (p2.k(i6_2.a) as h6_2).k
                F5_2.b(
                    statusText, null, (p2.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, p2, 0, 0, 65530
                )
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(Modifier, spacing), p2)
                // Disabled while isWorking; kind 1 also re-checks beginRequest in TwoFactorAction
                // before it launches LoadResultCoroutine.
                val enabled = !uiState.value.isWorking
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F)
                // Each branch wraps its own ButtonContent variant (9 here, 11 and 14 below) with
                // k0.d_2.f and a fixed integer; the off layout instead passes the shared
                // setupButtonContent.
                J3_2.b(
                    TwoFactorAction(viewModel = viewModel, kind = 1), buttonModifier, enabled, null, null, null, null,
                    null, null, k0.d_2.f(1495172157, p2, ButtonContent(uiState, 9)), p2, 805306416, 504
                )
                // Every emission above lies between p2.f0() and this call, so new children of the
                // column go before it; each branch ends the same way.
                p2.p(true)
            }

            1 -> {
                if ((p3 and 0x51) == 16 && p2.E()) {
                    p2.V()
                    return
                }
                // Column layout node with the card's padding and item spacing
                val modifier = androidx.compose.foundation.layout.a_2.m(Modifier, Dimens.contentPadding)
                val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, p2, 6)
                val keyHash = p2.P
                val localMap = p2.m()
                val nodeModifier = o0.a_2.d(modifier, p2)
                val factory = N0.j_2.b
                if (p2.a !is c0.c_2) {
                    c0.b_2.v()
                }
                p2.f0()
                if (p2.O) {
                    p2.l(factory)
                } else {
                    p2.p0()
                }
                c0.b_2.D(p2, N0.j_2.f, measurePolicy)
                c0.b_2.D(p2, N0.j_2.e, localMap)
                val setKeyHash = N0.j_2.g
                if (p2.O || p2.O() != keyHash) {
                    i5.i_2.r(keyHash, p2, keyHash, setKeyHash)
                }
                c0.b_2.D(p2, N0.j_2.d, nodeModifier)
                val titleText = Q5.b_2.R(R.string.two_factor_status_off_title, p2)
                val typographyLocal = i6_2.a
                val titleStyle = (p2.k(typographyLocal) as h6_2).h
                F5_2.b(
                    titleText, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, p2, 196608, 0, 65502
                )
                val bodyText = Q5.b_2.R(R.string.two_factor_status_off_body, p2)
                val bodyStyle = (p2.k(typographyLocal) as h6_2).k
                F5_2.b(
                    bodyText, null, (p2.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, p2, 0, 0, 65530
                )
                // This button checks isLoading, not isWorking like the others, so it stays enabled
                // while a request is working unless isLoading is also true.
                val enabled = !uiState.value.isLoading
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F)
                // Kind 0 launches ReviewRefreshCoroutine without the beginRequest check that kinds
                // 1 and 6 go through.
                J3_2.b(
                    TwoFactorAction(viewModel = viewModel, kind = 0), buttonModifier, enabled, null, null, null, null,
                    null, null, TwoFactorComposableSingletons.setupButtonContent, p2, 805306416, 504
                )
                p2.p(true)
            }

            2 -> {
                if ((p3 and 0x51) == 16 && p2.E()) {
                    p2.V()
                    return
                }
                // Column layout node with the card's padding and item spacing
                val modifier = androidx.compose.foundation.layout.a_2.m(Modifier, Dimens.contentPadding)
                val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, p2, 6)
                val keyHash = p2.P
                val localMap = p2.m()
                val nodeModifier = o0.a_2.d(modifier, p2)
                val factory = N0.j_2.b
                if (p2.a !is c0.c_2) {
                    c0.b_2.v()
                }
                p2.f0()
                if (p2.O) {
                    p2.l(factory)
                } else {
                    p2.p0()
                }
                c0.b_2.D(p2, N0.j_2.f, measurePolicy)
                c0.b_2.D(p2, N0.j_2.e, localMap)
                val setKeyHash = N0.j_2.g
                if (p2.O || p2.O() != keyHash) {
                    i5.i_2.r(keyHash, p2, keyHash, setKeyHash)
                }
                c0.b_2.D(p2, N0.j_2.d, nodeModifier)
                val titleText = Q5.b_2.R(R.string.two_factor_setup_title, p2)
                val typographyLocal = i6_2.a
                val titleStyle = (p2.k(typographyLocal) as h6_2).h
                F5_2.b(
                    titleText, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, p2, 196608, 0, 65502
                )
                val enabled = !uiState.value.isWorking
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F)
                // Built with J3_2.h instead of J3_2.b and emitted before the body text, so in this
                // column the button comes above the explanation; kind 2 switches the view model to
                // Regenerate and clears messages and proof fields.
                J3_2.h(
                    TwoFactorAction(viewModel = viewModel, kind = 2), buttonModifier, enabled, null, null, null, null,
                    null, null, k0.d_2.f(-2143216015, p2, ButtonContent(uiState, 11)), p2, 805306416, 504
                )
                val bodyText = Q5.b_2.R(R.string.two_factor_setup_body, p2)
                val smallStyle = (p2.k(typographyLocal) as h6_2).l
                F5_2.b(
                    bodyText, null, (p2.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, smallStyle, p2, 0, 0, 65530
                )
                p2.p(true)
            }

            else -> {
                if ((p3 and 0x51) == 16 && p2.E()) {
                    p2.V()
                    return
                }
                // Column layout node with the card's padding and item spacing
                val modifier = androidx.compose.foundation.layout.a_2.m(Modifier, Dimens.contentPadding)
                val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, p2, 6)
                val keyHash = p2.P
                val localMap = p2.m()
                val nodeModifier = o0.a_2.d(modifier, p2)
                val factory = N0.j_2.b
                if (p2.a !is c0.c_2) {
                    c0.b_2.v()
                }
                p2.f0()
                if (p2.O) {
                    p2.l(factory)
                } else {
                    p2.p0()
                }
                c0.b_2.D(p2, N0.j_2.f, measurePolicy)
                c0.b_2.D(p2, N0.j_2.e, localMap)
                val setKeyHash = N0.j_2.g
                if (p2.O || p2.O() != keyHash) {
                    i5.i_2.r(keyHash, p2, keyHash, setKeyHash)
                }
                c0.b_2.D(p2, N0.j_2.d, nodeModifier)
                val titleText = Q5.b_2.R(R.string.two_factor_proof_title, p2)
                val titleStyle = (p2.k(i6_2.a) as h6_2).h
                F5_2.b(
                    titleText, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, p2, 196608, 0, 65502
                )
                // The shown text comes from uiState.verifyPassword, and each edit goes to
                // setVerifyPassword through ActionHandler, built from the view model, its class
                // and the setter's name and JVM signature; the code field below repeats this with
                // setVerifyCode.
                val verifyPassword = uiState.value.verifyPassword
                val passwordChange = ActionHandler(
                    1,
                    viewModel,
                    TwoFactorViewModel::class.java,
                    "setVerifyPassword",
                    "setVerifyPassword(Ljava/lang/String;)V",
                    0,
                    14
                )
                val passwordTransformation = d1.r()
                val passwordKeyboard = N.f0_2(0, null, 7, 0, 123)
                // Both fields are disabled while isWorking, so the password and code cannot change
                // while a request is running.
                x3_2.b(
                    verifyPassword, passwordChange, androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F),
                    !uiState.value.isWorking, false, null, TwoFactorComposableSingletons.passwordLabel, null, null,
                    null, null, null, null, false, passwordTransformation, passwordKeyboard, null, true, 0, 0, null,
                    null, null, p2, 1573248, 12779520, 0, 8208304
                )
                val verifyCode = uiState.value.verifyCode
                val codeChange = ActionHandler(
                    1,
                    viewModel,
                    TwoFactorViewModel::class.java,
                    "setVerifyCode",
                    "setVerifyCode(Ljava/lang/String;)V",
                    0,
                    15
                )
                // codeKeyboard differs from passwordKeyboard only in its third argument, and this
                // field gets no transformation where the password field gets d1.r().
                val codeKeyboard = N.f0_2(0, null, 8, 0, 123)
                x3_2.b(
                    verifyCode, codeChange, androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F),
                    !uiState.value.isWorking, false, null, TwoFactorComposableSingletons.codeLabel, null, null, null,
                    null, null, null, false, null, codeKeyboard, null, true, 0, 0, null, null, null, p2, 1573248,
                    12779520, 0, 8224688
                )
                // Submit needs all three: not working, a code of exactly six characters, and a
                // non-blank password. Example: code "12345" with password "pw" has length 5 and
                // stays disabled; "123456" enables it.
                val enabled = (!uiState.value.isWorking && uiState.value.verifyCode.length == 6) &&
                        !uiState.value.verifyPassword.isBlank()
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F)
                // Kind 6 hits TwoFactorAction's default branch, which after beginRequest launches
                // verifyTwoFactorCode with only the view model, so the checked values are whatever
                // it reads itself, not arguments from here.
                J3_2.b(
                    TwoFactorAction(viewModel = viewModel, kind = 6), buttonModifier, enabled, null, null, null, null,
                    null, null, k0.d_2.f(-1130684398, p2, ButtonContent(uiState, 14)), p2, 805306416, 504
                )
                p2.p(true)
            }
        }
    }
}

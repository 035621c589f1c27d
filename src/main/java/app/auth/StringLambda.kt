/*
 * Provides twenty shared composable lambdas that render the text on the sign-up and login screens.
 * Each is a StringLambda built once in the companion with a fixed index; invoke receives only a
 * composer and change bits and switches on that index. Index 0 emits a whole header row by driving
 * the composer's node API directly. It starts a node, sets its measure policy, locals, compound
 * key and modifier, emits an icon and a title, then ends the node. Every other index emits a
 * single text from a string resource after the same skip test.
 */
package app.auth

import androidx.compose.ui.Modifier
import app.signup.ui.SignUpUiUtils
import arrange.RowPolicies
import arrange.Spacing
import fonts.FontWeightValues
import icons.IconProvider
import keys.KeyUpdates
import kotlin.jvm.internal.Lambda
import nodes.NodeSetters
import runtime.ComposerUpdates
import runtime.NodeTreeApplier
import runtime.UiComposer
import ui.modifier.Alignments
import uicore.BaseModifier
import uicore.Modifiers
import widgets.IconWidgets
import widgets.TextWidgets
import widgets.TypographyLocals
import widgets.TypographySet

/**
 * arity goes to Lambda and is 2 for each companion instance, which matches Function2. index picks
 * the when branch in invoke.
 */
class StringLambda(
    arity: Int,
    val index: Int
) : Lambda<Unit>(arity), Function2<UiComposer, Int, Unit> {
    /**
     * Indexes 0 to 18 have their own branches; 19 and any other value render the login button
     * label. Skip test, traced: changed = 2 or 6 gives 2 after masking with 0xb, so the group is
     * skipped if the composer allows it. changed = 3 gives 3 and changed = 10 gives 10, so those
     * always emit.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        when (index) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val base = BaseModifier.instance
                    // The same 6f value goes both to a_2.n and to Spacing.spacedBy, so changing it
                    // moves both together.
                    val spacing = 6f
                    // a_2.n is applied to the base modifier with 12f and the shared 6f. Its result
                    // is what gets materialized and later set on the row node.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.n(base, 12f, spacing)
                    val alignment = Alignments.centerVertically
                    // The row measure policy combines the 6f spacing with vertical centring. It
                    // reaches the node through setMeasurePolicy only after startNode.
                    val rowPolicy = RowPolicies.rowPolicy(Spacing.spacedBy(spacing), alignment, composer, 54)
                    // The compound key, current locals and materialized modifier are all read from
                    // the composer before startNode. The update calls after startNode then write
                    // them onto the node.
                    val compoundKey = composer.compoundKey
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    // The applier type is checked before startNode, so
                    // ComposerUpdates.invalidApplier is reached before any node is created or
                    // reused.
                    if (composer.applier !is NodeTreeApplier) {
                        ComposerUpdates.invalidApplier()
                    }
                    // Emit the row node and apply its measure policy, locals, key and modifier
                    composer.startNode()
                    // While the composer is inserting, a node is built from NodeSetters.factory;
                    // otherwise useNode is called for the node already in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and locals go through ComposerUpdates.update on every pass.
                    // The modifier is set last, after the key step.
                    ComposerUpdates.update(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                    ComposerUpdates.update(composer, NodeSetters.setLocals, locals)
                    val setCompositeKey = NodeSetters.setCompositeKey
                    // The composite key is written only while inserting, or when the value
                    // remembered by the composer differs from compoundKey. Traced: on the first
                    // pass inserting is true, so the key is applied. On a later pass with an
                    // unchanged key both tests fail and the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        KeyUpdates.applyCompositeKey(compoundKey, composer, compoundKey, setCompositeKey)
                    }
                    ComposerUpdates.update(composer, NodeSetters.setModifier, materialized)
                    // The icon is emitted after the node's properties are set and before end. It
                    // uses headerIcon, a null second argument and a modifier from d_2.o applied to
                    // the base modifier with 16f.
                    IconWidgets.icon(
                        IconProvider.headerIcon(),
                        null,
                        androidx.compose.foundation.layout.d_2.o(base, 16f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    val title = SignUpUiUtils.getString(R.string.sign_up, composer)
                    // The header style comes from TypographyLocals.localTypography. The as cast
                    // fails with an exception if that local does not hold a TypographySet.
                    val style = (composer.consume(TypographyLocals.localTypography) as TypographySet).headerStyle
                    // The sign-up title is drawn after the icon, with emphasized weight and the
                    // header style.
                    TextWidgets.text(
                        title,
                        null, 0L, 0L, null, FontWeightValues.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer, 196608, 0, 65502
                    )
                    // Closes the node opened by startNode, and the icon and title are emitted
                    // between the two calls. Removing or duplicating this end would leave the
                    // start and end calls unmatched.
                    composer.end(true)
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Branches 1 through 18 and the else branch share one shape: a single text
                    // from SignUpUiUtils.getString with default styling. They differ only in the
                    // string id.
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.username, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Renders the same username string as branch 1, so usernameLabel and
                    // usernameText draw identical text.
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.username, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Branch 16 uses this same email string, so emailLabel and emailText draw
                    // identical text.
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.email, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            4 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.remember_me, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.initiateresetpass, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.forgotpass, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.oldpass, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            8 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.backtohome, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            9 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.domain_license_plate, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            10 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.password, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            11 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.new_password, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            12 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.confirm_password, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            13 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.age, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            14 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.i_agree, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            15 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.i_am_a, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            16 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.email, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            17 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.auth_lane_number_hint, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            18 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.dark_mode, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Reached for index 19 and for any index not listed above, so an out-of-range
                    // index shows the login button text rather than failing.
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.login_button, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
    }

    /**
     * Every field is one shared instance created when the companion is initialised. invoke reads
     * only the second argument, so it alone decides what a field renders, whatever the field's
     * name.
     */
    companion object {
        @JvmField val signUpHeader = StringLambda(2, 0)
        @JvmField val usernameLabel = StringLambda(2, 1)
        @JvmField val usernameText = StringLambda(2, 2)
        @JvmField val emailLabel = StringLambda(2, 3)
        @JvmField val rememberMeLabel = StringLambda(2, 4)
        @JvmField val initiateResetPassLabel = StringLambda(2, 5)
        @JvmField val forgotPassLabel = StringLambda(2, 6)
        @JvmField val oldPassLabel = StringLambda(2, 7)
        @JvmField val backToHomeLabel = StringLambda(2, 8)
        @JvmField val domainLicensePlateLabel = StringLambda(2, 9)
        @JvmField val passwordLabel = StringLambda(2, 10)
        @JvmField val newPasswordLabel = StringLambda(2, 11)
        @JvmField val confirmPasswordLabel = StringLambda(2, 12)
        @JvmField val ageLabel = StringLambda(2, 13)
        @JvmField val iAgreeLabel = StringLambda(2, 14)
        @JvmField val iAmALabel = StringLambda(2, 15)
        @JvmField val emailText = StringLambda(2, 16)
        @JvmField val laneNumberHintLabel = StringLambda(2, 17)
        @JvmField val darkModeLabel = StringLambda(2, 18)
        @JvmField val loginButtonLabel = StringLambda(2, 19)
    }
}

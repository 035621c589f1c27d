/*
 * Supplies the register form's fixed slot contents as objects that can be called with an explicit
 * Composer. ResourceText and ResourceButtonText resolve a string resource and draw it through
 * ComposerBridge. RegisterComposables wraps them in ComposableLambda instances under fixed keys.
 * RegisterSemantics holds the fields' autofill content types. All of them are object-level vals,
 * created once and reused on every recomposition.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import ca.telbetec.mobile.R
import kotlin.jvm.internal.Lambda

/** A string resource shown as Text, in [color] (unspecified: the text style's color). */
class ResourceText(val res: Int, val color: Color) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Lambda<Unit>(2) declares arity 2, matching the (Composer, Int) shape that callers invoke.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda takes no parameters of its own, so it skips when the low two change bits
        // equal 2 and the composer is skipping. res and color are fixed for each instance, so the
        // output it keeps stays correct.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The string is resolved first and then drawn. Both calls pass change bits 0, so
            // neither call skips on its own.
            ComposerBridge.text(ComposerBridge.stringResource(res, composer, 0), color = color, composer = composer, changed = 0)
        }
    }
}

/** A string resource as a button's content. */
class ResourceButtonText(val res: Int) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The mask 17 is 16 + 1: bit 0 plus bit 4, which belongs to the RowScope argument. A
        // result of 16 while the composer is skipping lets the content skip.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposerBridge.text(ComposerBridge.stringResource(res, composer, 0), composer = composer, changed = 0)
        }
    }
}

/** The register form's fixed slot contents: field labels, supporting texts, button contents. */
object RegisterComposables {
    /**
     * Each key is a distinct constant, so every label has its own group identity. false means the
     * instance does not track scopes for replacing its block; the block here never changes.
     */
    private fun label(key: Int, res: Int, color: Color = Color.Unspecified): ComposableLambda =
        composableLambdaInstance(key, false, ResourceText(res, color))

    val firstNameLabel = label(-1700000001, R.string.register_first_name)
    val lastNameLabel = label(-1700000002, R.string.register_last_name)
    val accountNameLabel = label(-1700000003, R.string.register_username)
    val emailLabel = label(-1700000004, R.string.label_email)
    /**
     * The supporting texts use the brand error color, while the labels keep Color.Unspecified and
     * follow the field's own label color.
     */
    val emailSupportingText = label(-1700000005, R.string.register_email_invalid, BrandColors.error)
    val passwordLabel = label(-1700000006, R.string.label_password)
    val confirmPasswordLabel = label(-1700000007, R.string.register_confirm_password)
    val confirmPasswordSupportingText = label(-1700000008, R.string.register_passwords_mismatch, BrandColors.error)
    val postalCodeLabel = label(-1700000009, R.string.register_postal_code)
    val addressLabel = label(-1700000010, R.string.register_address)
    val cityLabel = label(-1700000011, R.string.register_city)
    val provinceLabel = label(-1700000012, R.string.register_province)
    val countryLabel = label(-1700000013, R.string.register_country)
    val currencyLabel = label(-1700000014, R.string.register_currency)
    val amountLabel = label(-1700000015, R.string.register_hourly_rate)
    /**
     * The button contents take RowScope content and set no color, so they use the button's content
     * color.
     */
    val secondaryButtonContent: ComposableLambda =
        composableLambdaInstance(-1700000016, false, ResourceButtonText(R.string.register_have_account))
    val contextButtonContent: ComposableLambda =
        composableLambdaInstance(-1700000017, false, ResourceButtonText(R.string.register_open_settings))
}

/** Autofill content types of the register fields. */
object RegisterSemantics {
    /**
     * Each lambda sets the contentType semantics property, which tells autofill what kind of value
     * the field holds.
     */
    val firstName: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.PersonFirstName }
    val lastName: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.PersonLastName }
    val accountName: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.NewUsername }
    val email: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.EmailAddress }
    val password: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.NewPassword }
    /**
     * It has the same type as the password field, so autofill treats both fields as the new
     * password.
     */
    val confirmPassword: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.NewPassword }
    val postalCode: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.PostalCode }
    val address: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.AddressStreet }
    val city: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.AddressLocality }
    val province: SemanticsPropertyReceiver.() -> Unit = { contentType = ContentType.AddressRegion }
}

/*
 * Maps an integer variant, fixed at construction, to one fixed call made with the composer, so a
 * single class backs thirty shared instances. Each call casts its first argument to the composer
 * and its second to a number, may skip the body as the existing check describes, and otherwise
 * runs only the branch chosen by variant. Most branches resolve one string resource with
 * SignUpUiUtils.stringResource and pass it to F5_2.b. Four branches pass a distinct error-slot
 * object to ErrorContent, and five pass an icon getter's result to f2_2.a.
 */
package app.settings2

import Y.F5_2
import Y.f2_2
import app.navigation2.ErrorContent
import app.signup.ui.SignUpUiUtils
import app.ui.compose3.ComposeComponents
import app.ui.compose3.ComposeSupport
import app.ui2.ScreenComposablesKt
import kotlin.jvm.internal.Lambda

/**
 * variant selects the branch in invoke. arity is handed to Lambda, and all companion instances
 * pass 2, matching the two parameters of invoke.
 */
class ResourceContentLambda(arity: Int, private val variant: Int) : Lambda<Any>(arity), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be a c0.o_2 and p2 a Number; a null or wrongly typed argument fails these casts
        // with an exception before any branch runs.
        val composer = p1 as c0.o_2
        // Nothing changed since the last composition: skip this group.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
            // composer.V() is called only on the skip path, just before returning Unit without
            // reading variant.
            composer.V()
            return Unit
        }
        // Variant 29, like any value outside 0 to 28 including negatives, falls to the else branch
        // and passes the text of R.string.retry, which is a different resource from variant 0's
        // R.string.screen_retry.
        when (variant) {
            // The text branches differ only in the string resource. It is looked up with the
            // composer on each invocation and given as the first argument, while the remaining
            // arguments to F5_2.b are identical in all of them.
            0 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.screen_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            1 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.services_admin_account_search_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            // The four error branches (2, 15, 21, 24) call ErrorContent with the same trailing
            // arguments and differ only in the singleton they pass: FirstErrorSlot,
            // SecondErrorSlot, ThirdErrorSlot or FourthErrorSlot.
            2 -> ErrorContent(FirstErrorSlot.INSTANCE, null, composer, 6, 2)
            // Variant 3 is the only icon branch whose fourth argument is read from the composer:
            // it takes field b of the Y.q0_2 that composer.k(Y.s0_2.a) returns. It also ends with
            // 4, where variants 7, 16 and 19 pass 0L and 12.
            3 -> f2_2.a(
                ComposeComponents.getAddIcon(),
                SignUpUiUtils.stringResource(R.string.add_person_content_description, composer),
                null,
                (composer.k(Y.s0_2.a) as Y.q0_2).b,
                composer,
                0,
                4,
            )
            4 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.premium_no_plans_available, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            5 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.registration_open_login, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            // Variant 6 is the only icon branch with a null second argument instead of a string
            // resource, and the only one that fills the third slot the others leave null.
            6 -> f2_2.a(
                SignUpUiUtils.getIcon(),
                null,
                androidx.compose.foundation.layout.d_2.o(o0.o_2.b, 16),
                0L,
                composer,
                432,
                8,
            )
            // Variants 7, 16 and 19 share one argument shape and differ only in the icon getter
            // and the string resource. Variants 16 and 3 use the same add icon with different
            // resources.
            7 -> f2_2.a(
                ComposeSupport.getIcon(),
                SignUpUiUtils.stringResource(R.string.mark_attendance, composer),
                null,
                0L,
                composer,
                0,
                12,
            )
            8 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.billing_cycle_annual, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            9 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.event_ticket_quantity, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            10 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.copy_to_clipboard, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            11 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.copy_referral_code, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            12 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.copy_referral_link, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            13 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.date_range_start_picker, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            14 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.disable_two_factor_button, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            15 -> ErrorContent(SecondErrorSlot.INSTANCE, null, composer, 6, 2)
            16 -> f2_2.a(
                ComposeComponents.getAddIcon(),
                SignUpUiUtils.stringResource(R.string.add_item, composer),
                null,
                0L,
                composer,
                0,
                12,
            )
            17 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.device_not_eligible_message, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            18 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.device_not_eligible_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            19 -> f2_2.a(
                ScreenComposablesKt.getIcon(),
                SignUpUiUtils.stringResource(R.string.`fun`, composer),
                null,
                0L,
                composer,
                0,
                12,
            )
            20 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.manage_privacy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            21 -> ErrorContent(ThirdErrorSlot.INSTANCE, null, composer, 6, 2)
            22 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.application_status_denied, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            23 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.app_status_rejected, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            24 -> ErrorContent(FourthErrorSlot.INSTANCE, null, composer, 6, 2)
            25 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.permission_global_observer_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            26 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.pending_request_status, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            27 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.government_quota_available_format, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            28 -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.government_application_status_pending, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
            else -> F5_2.b(
                SignUpUiUtils.stringResource(R.string.retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070,
            )
        }
        // Every path that does not throw, including the skip at the top, returns Unit, so the Any
        // result carries no value for callers.
        return Unit
    }

    /**
     * These thirty preallocated instances cover variants 0 to 29, one each, and are exposed as JVM
     * static fields. invoke reads no state besides variant, so the same instance can be reused for
     * every call.
     */
    companion object {
        @JvmField val SCREEN_RETRY_TEXT = ResourceContentLambda(2, 0)
        @JvmField val SERVICES_ADMIN_ACCOUNT_SEARCH_TITLE_TEXT = ResourceContentLambda(2, 1)
        @JvmField val FIRST_ERROR_CONTENT = ResourceContentLambda(2, 2)
        @JvmField val ADD_PERSON_ICON = ResourceContentLambda(2, 3)
        @JvmField val PREMIUM_NO_PLANS_AVAILABLE_TEXT = ResourceContentLambda(2, 4)
        @JvmField val REGISTRATION_OPEN_LOGIN_TEXT = ResourceContentLambda(2, 5)
        @JvmField val SMALL_ICON = ResourceContentLambda(2, 6)
        @JvmField val MARK_ATTENDANCE_ICON = ResourceContentLambda(2, 7)
        @JvmField val BILLING_CYCLE_ANNUAL_TEXT = ResourceContentLambda(2, 8)
        @JvmField val EVENT_TICKET_QUANTITY_TEXT = ResourceContentLambda(2, 9)
        @JvmField val COPY_TO_CLIPBOARD_TEXT = ResourceContentLambda(2, 10)
        @JvmField val COPY_REFERRAL_CODE_TEXT = ResourceContentLambda(2, 11)
        @JvmField val COPY_REFERRAL_LINK_TEXT = ResourceContentLambda(2, 12)
        @JvmField val DATE_RANGE_START_PICKER_TEXT = ResourceContentLambda(2, 13)
        @JvmField val DISABLE_TWO_FACTOR_BUTTON_TEXT = ResourceContentLambda(2, 14)
        @JvmField val SECOND_ERROR_CONTENT = ResourceContentLambda(2, 15)
        @JvmField val ADD_ITEM_ICON = ResourceContentLambda(2, 16)
        @JvmField val DEVICE_NOT_ELIGIBLE_MESSAGE_TEXT = ResourceContentLambda(2, 17)
        @JvmField val DEVICE_NOT_ELIGIBLE_TITLE_TEXT = ResourceContentLambda(2, 18)
        @JvmField val FUN_ICON = ResourceContentLambda(2, 19)
        @JvmField val MANAGE_PRIVACY_TEXT = ResourceContentLambda(2, 20)
        @JvmField val THIRD_ERROR_CONTENT = ResourceContentLambda(2, 21)
        @JvmField val APPLICATION_STATUS_DENIED_TEXT = ResourceContentLambda(2, 22)
        @JvmField val APP_STATUS_REJECTED_TEXT = ResourceContentLambda(2, 23)
        @JvmField val FOURTH_ERROR_CONTENT = ResourceContentLambda(2, 24)
        @JvmField val PERMISSION_GLOBAL_OBSERVER_TITLE_TEXT = ResourceContentLambda(2, 25)
        @JvmField val PENDING_REQUEST_STATUS_TEXT = ResourceContentLambda(2, 26)
        @JvmField val GOVERNMENT_QUOTA_AVAILABLE_FORMAT_TEXT = ResourceContentLambda(2, 27)
        @JvmField val GOVERNMENT_APPLICATION_STATUS_PENDING_TEXT = ResourceContentLambda(2, 28)
        @JvmField val RETRY_TEXT = ResourceContentLambda(2, 29)
    }
}

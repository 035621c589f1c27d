/*
 * Emits a column layout and fills it with SummaryRow lines for the payment amounts, a separated
 * total and an optional balance row. The total and balance rows set the third SummaryRow argument
 * to true. Each optional row sits inside its own b0/p(false) pair and is shown only when its value
 * is above zero, so a skipped row still leaves the group calls balanced. Long amounts go through
 * formatAmount with the currency code unchanged.
 */
package app.billing

import B0.F_2
import F.f_2
import F.n_2
import F.y_2
import Q5.b_2
import S.y1_2
import Y.J3_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier
import checkout.SummaryRow
import checkout.formatAmount
import common.formatCurrency
import kotlin.jvm.internal.Lambda
import model.PriceBreakdown
import app.ui.common.x_2
import java.math.BigDecimal
import java.util.Locale

/** Scrollable column listing the payment amounts, the total and, if different, the balance. */
class PaymentSummaryContent(
    val baseAmount: Long,
    val currencyCode: String,
    val shippingAmount: Long,
    val taxAmount: Long,
    val feeAmount: Long,
    val discountAmount: Long,
    val breakdown: PriceBreakdown,
    val creditAmount: Long,
    val totalAmount: Long,
    val balanceAmount: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as c0.o_2
        // Example: p2 of 2 masks to 2 and lets composer.E() decide; p2 of 3 masks to 3 and always
        // draws the rows.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            val companion = o0.o_2.b
            val modifier: Modifier = x_2.r(d_2.e(companion, 1.0f), x_2.l(composer))
            val measurePolicy = y_2.a(n_2.c, o0.c_2.x, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = o0.a_2.d(modifier, composer)
            val constructor = N0.j_2.b
            // The composer's a field must be a c0.c_2; otherwise c0.b_2.v() runs and a
            // NullPointerException is thrown before the layout node is built.
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            // composer.O chooses between composer.l(constructor) and composer.p0(). The c0.b_2.D
            // calls that follow pass the measure policy, the locals and the materialized modifier,
            // each keyed by an N0.j_2 field, in that order.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, measurePolicy)
            c0.b_2.D(composer, N0.j_2.e, locals)
            val setKeyHash = N0.j_2.g
            // keyHash is handed to i5.i_2.r when composer.O is true or when the value from
            // composer.O() differs from keyHash.
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materialized)

            val label = b_2.R(2131887938, composer)
            val currencyCode = this.currencyCode
            // The base amount row has no condition, so it appears even when baseAmount is zero or
            // negative.
            SummaryRow(label, formatAmount(currencyCode, this.baseAmount), false, composer, 0, 4)
            composer.b0(-848856883)
            if (this.shippingAmount > 0L) {
                SummaryRow(F_2.p(companion, 4f, composer, 2131887935, composer), formatAmount(currencyCode, this.shippingAmount), false, composer, 0, 4)
            }
            composer.p(false)
            composer.b0(-848849104)
            if (this.taxAmount > 0L) {
                SummaryRow(F_2.p(companion, 4f, composer, 2131887934, composer), formatAmount(currencyCode, this.taxAmount), false, composer, 0, 4)
            }
            composer.p(false)
            composer.b0(-848841231)
            if (this.feeAmount > 0L) {
                SummaryRow(F_2.p(companion, 4f, composer, 2131887930, composer), formatAmount(currencyCode, this.feeAmount), false, composer, 0, 4)
            }
            composer.p(false)
            composer.b0(-848833174)
            val breakdown = this.breakdown
            if (this.discountAmount > 0L) {
                val discountLabel = F_2.p(companion, 4f, composer, 2131887936, composer)
                val rate = breakdown.discountRate
                // Rate is a fraction; whole percentages are shown without decimals
                val percent: String
                // Zero or negative rates print as 0%. The row itself depends only on
                // discountAmount, not on the rate.
                if (rate <= 0.0) {
                    percent = "0%"
                } else {
                    val scaled = rate * 100.0
                    val exact = BigDecimal.valueOf(rate).movePointRight(2)
                    val whole = exact.toInt()
                    // Example: rate 0.15 gives exact 15, which has scale 0 after stripping, so
                    // 15%. Rate 0.125 gives 12.5 with scale 1, so String.format yields 12.5%, and
                    // 0.1234 gives 12.3%. String.format uses the default locale, so the decimal
                    // separator can vary.
                    percent = if (exact.stripTrailingZeros().scale() <= 0) "$whole%" else String.format("%.1f%%", scaled)
                }
                SummaryRow("$discountLabel ($percent)", formatAmount(currencyCode, this.discountAmount), false, composer, 0, 4)
            }
            composer.p(false)
            composer.b0(-848820550)
            if (this.creditAmount > 0L) {
                SummaryRow(F_2.p(companion, 4f, composer, 2131887939, composer), formatAmount(currencyCode, this.creditAmount), false, composer, 0, 4)
            }
            composer.p(false)
            val spacing = 8f
            f_2.b(d_2.g(companion, spacing), composer)
            J3_2.e(null, 0.0f, 0L, composer, 0, 7)
            val totalLabel = F_2.p(companion, spacing, composer, 2131887941, composer)
            val totalAmount = this.totalAmount
            // The total row passes 384 and 0 as its last two arguments instead of 0 and 4, the
            // same as the balance row below.
            SummaryRow(totalLabel, formatAmount(currencyCode, totalAmount), true, composer, 384, 0)
            composer.b0(-848802035)
            // cashDiscount and stampDuty are doubles from breakdown, so they skip formatAmount.
            // They use formatCurrency with the code upper-cased in Locale.ROOT, and the result is
            // passed to y1_2.i together with "-".
            if (breakdown.cashDiscount > 0.0) {
                val cashDiscountLabel = F_2.p(companion, 4f, composer, 2131887937, composer)
                val code = currencyCode.uppercase(Locale.ROOT)
                val cashDiscountText = y1_2.i("-", formatCurrency(code, breakdown.cashDiscount))
                SummaryRow(cashDiscountLabel, cashDiscountText, false, composer, 0, 4)
            }
            composer.p(false)
            composer.b0(-848790181)
            val stampDuty = breakdown.stampDuty
            if (stampDuty > 0.0) {
                val stampDutyLabel = F_2.p(companion, 4f, composer, 2131887932, composer)
                val code = currencyCode.uppercase(Locale.ROOT)
                val stampDutyText = y1_2.i("-", formatCurrency(code, stampDuty))
                SummaryRow(stampDutyLabel, stampDutyText, false, composer, 0, 4)
            }
            composer.p(false)
            composer.b0(-848778797)
            // Example: total 5000 and balance 5000 add no second separator and no balance row; a
            // balance of 3000 adds both.
            if (this.balanceAmount != totalAmount) {
                f_2.b(d_2.g(companion, spacing), composer)
                J3_2.e(null, 0.0f, 0L, composer, 0, 7)
                SummaryRow(F_2.p(companion, spacing, composer, 2131887929, composer), formatAmount(currencyCode, this.balanceAmount), true, composer, 384, 0)
            }
            composer.p(false)
            // p(true) is the last composer call, made only after every optional group has been
            // closed with p(false).
            composer.p(true)
        }
        return Unit
    }
}

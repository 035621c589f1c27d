/*
 * Holds a money amount as a currency code plus a count of minor units, formats it for display in
 * the app's current locale, and is passed between components as a Parcelable. formatAmount scales
 * value down by the currency's fraction digits before a locale currency formatter renders it.
 * equals and hashCode both use value and currencyCode, so equal amounts hash alike.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatDelegate
import app.currency.CurrencyUtils
import app.parcel.ParcelCreatorFactory
import app.resources.TextResources
import app.text.FormattedText
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow

class Amount(
    val currencyCode: String,
    val value: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    fun formatAmount(): FormattedText {
        val locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        val currency = Currency.getInstance(currencyCode.uppercase())
        val fractionDigits = CurrencyUtils.getDecimalFractionDigits(currency)
        // value is in minor units: with 2 fraction digits, 1234 becomes 1234 / 10^2 = 12.34.
        val majorUnits = value / 10.0.pow(fractionDigits.toDouble())
        val formatted = NumberFormat.getCurrencyInstance(locale).apply {
            // If the formatter is not a DecimalFormat, the cast throws and runCatching swallows
            // it, so the locale's default currency and digits are used instead.
            runCatching {
                (this as DecimalFormat).let {
                    val symbols = it.decimalFormatSymbols.apply {
                        this.currency = currency
                        currencySymbol = currency.getSymbol(locale)
                    }
                    it.minimumFractionDigits = fractionDigits
                    // The symbols getter returns a copy, so the edited symbols only take effect
                    // once assigned back here.
                    it.decimalFormatSymbols = symbols
                }
            }
        }.format(majorUnits)
        return TextResources.fromStringRes(2131888862, arrayOf<Any?>(formatted), emptyList())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Amount) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (currencyCode != other.currencyCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode() * 31 + currencyCode.hashCode()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written as long then string, so whatever reads the parcel must read them in that same
        // order.
        out.writeLong(value)
        out.writeString(currencyCode)
    }

    override fun toString(): String {
        return "Amount(value=$value, currencyCode=$currencyCode)"
    }

    companion object {
        // Index 2 of the shared creator builds Amount instances
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = ParcelCreatorFactory(2) as Parcelable.Creator<Amount>
    }
}

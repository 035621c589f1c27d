/*
 * Turns raw task data into display strings: compensation and payment text, money amounts with a
 * currency symbol, local date-times, user names and status labels. It also parses timestamps into
 * one normalized instant form. Each localized label is read through AppContextHolder.context
 * inside runCatching. When the context is null or the lookup throws, a built-in English text is
 * used, so these functions still return text without Android resources. formatPayment hands off to
 * formatCompensation, which builds on formatMoney and currencySymbol, and isEndAfterStart builds
 * on normalizeInstant.
 */
package app.tasks3

import app.context.AppContextHolder
import app.model.TaskComp
import app.model.TaskPersonSummary
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Holds no mutable state; the only field is a formatter built once, so it keeps the default locale
 * that was current when the object was first used.
 */
object ValueFormatter {

    // Locale-aware date/time — adapts to device date format (MM/dd vs dd/MM) and locale language
    val dateTimeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
            .withLocale(java.util.Locale.getDefault())

    /**
     * Returns one line of compensation text, picking the branch from pricingType first and then
     * from mode.
     */
    fun formatCompensation(
        mode: String?,
        amount: Double?,
        min: Double?,
        max: Double?,
        currency: String?,
        credits: Int?,
        trade: String?,
        pricingType: String?,
        maxSpend: Double?
    ): String {
        // A missing currency falls back to "CAD", so every money branch below has a code to print.
        val c = currency ?: "CAD"
        // An hourly rate wins over any mode. With the fallback strings, amount 20 and maxSpend 100
        // give "$20 CAD/hr · max $100 CAD". Without an amount, an hourly task falls through to the
        // mode rules.
        if (pricingType == "hourly" && amount != null) {
            val base = AppContextHolder.context?.let { runCatching { it.getString(R.string.rate_per_hour) }.getOrNull() } ?: "%1\$s/hr"
            var result = base.format(formatMoney(c, amount))
            if (maxSpend != null) {
                val maxSpendFmt = AppContextHolder.context?.let { runCatching { it.getString(R.string.max_spend) }.getOrNull() } ?: " · max %1\$s"
                result += maxSpendFmt.format(formatMoney(c, maxSpend))
            }
            return result
        }
        return when (mode) {
            "budget" -> when {
                // A real range needs both ends and they must differ. With min 10 and max 50 this
                // gives "$10 CAD - $50 CAD", while min 30 and max 30 fall to the next line and
                // give "$30 CAD".
                min != null && max != null && min != max -> formatMoney(c, min) + " - " + formatMoney(c, max)
                min != null -> formatMoney(c, min)
                max != null -> formatMoney(c, max)
                amount != null -> formatMoney(c, amount)
                else -> AppContextHolder.context?.let { runCatching { it.getString(R.string.budget_tbd) }.getOrNull() } ?: "Compensation TBD"
            }
            "fixed" -> when {
                // Unlike "budget", the "fixed" and "paid" modes check the single amount before the
                // min/max range.
                amount != null -> formatMoney(c, amount)
                min != null && max != null && min != max -> formatMoney(c, min) + " - " + formatMoney(c, max)
                min != null -> formatMoney(c, min)
                max != null -> formatMoney(c, max)
                else -> AppContextHolder.context?.let { runCatching { it.getString(R.string.budget_tbd) }.getOrNull() } ?: "Compensation TBD"
            }
            "paid" -> when {
                amount != null -> formatMoney(c, amount)
                min != null && max != null && min != max -> formatMoney(c, min) + " - " + formatMoney(c, max)
                min != null -> formatMoney(c, min)
                max != null -> formatMoney(c, max)
                else -> AppContextHolder.context?.let { runCatching { it.getString(R.string.budget_tbd) }.getOrNull() } ?: "Compensation TBD"
            }
            "credits" -> {
                val fmt = AppContextHolder.context?.let { runCatching { it.getString(R.string.credits_amount) }.getOrNull() } ?: "%1\$d credits"
                // A null credit count prints as 0 credits rather than falling back to the TBD
                // text.
                fmt.format(credits ?: 0)
            }
            "trade" -> when {
                // A blank trade description counts as absent and gets the generic trade label.
                !trade.isNullOrBlank() -> {
                    val fmt = AppContextHolder.context?.let { runCatching { it.getString(R.string.trade_compensation) }.getOrNull() } ?: "Trade: %1\$s"
                    fmt.format(trade)
                }
                else -> AppContextHolder.context?.let { runCatching { it.getString(R.string.compensation_trade) }.getOrNull() } ?: "Trade"
            }
            "free", "payitforward" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.pay_it_forward) }.getOrNull() } ?: "Pay it forward"
            else -> AppContextHolder.context?.let { runCatching { it.getString(R.string.budget_tbd) }.getOrNull() } ?: "Compensation TBD"
        }
    }

    /**
     * Chooses what was actually paid before what was offered: an explicit amount wins, then a
     * credit count, and only then the task's compensation terms.
     */
    fun formatPayment(comp: TaskComp?, amount: Double?, credits: Int?): String {
        // The currency comes from the budget first, then from the compensation record, and finally
        // defaults to "CAD".
        if (amount != null) return formatMoney(comp?.budget?.currency ?: comp?.currency ?: "CAD", amount)
        if (credits != null) {
            val fmt = AppContextHolder.context?.let { runCatching { it.getString(R.string.credits_amount) }.getOrNull() } ?: "%1\$d credits"
            return fmt.format(credits)
        }
        return formatCompensation(
            comp?.mode,
            comp?.amount, comp?.budget?.min, comp?.budget?.max,
            comp?.budget?.currency ?: comp?.currency,
            comp?.credits, comp?.trade, comp?.pricingType, comp?.maxSpend
        )
    }

    /**
     * Matching ignores case, so "eur" maps to "€". Every code not listed, including USD, CAD and
     * unknown codes, gets "$"; the code printed after the amount tells them apart.
     */
    fun currencySymbol(code: String): String = when (code.uppercase()) {
        "EUR" -> "€"
        "GBP" -> "£"
        "JPY" -> "¥"
        "CHF" -> "CHF"
        "MXN" -> "MX$"
        "BRL" -> "R$"
        "SEK" -> "kr"
        else -> "$"
    }

    /**
     * Whole values drop their decimals and all others get two, always with a period. Examples:
     * 25.0 in CAD gives "$25 CAD", and 12.5 in EUR gives "€12.50 EUR". The code is appended
     * exactly as passed, not uppercased.
     */
    fun formatMoney(currency: String, value: Double): String {
        // toInt truncates and clamps. A value beyond the Int range, such as 3e9, never equals its
        // clamped Int, so it takes the "%.2f" path and prints as "3000000000.00".
        val intPart = value.toInt()
        val str = if (value == intPart.toDouble()) intPart.toString() else "%.2f".format(java.util.Locale.US, value)
        return "${currencySymbol(currency)}$str $currency"
    }

    /**
     * Returns an empty string for null or blank input. Unlike isEndAfterStart, this does not go
     * through normalizeInstant.
     */
    fun formatDateTime(iso: String?): String {
        if (iso.isNullOrBlank()) return ""
        // Instant.parse needs an offset or a trailing Z. A local date-time without one throws here
        // and goes to the raw fallback.
        return try {
            val instant = Instant.parse(iso)
            instant.atZone(ZoneId.systemDefault()).format(dateTimeFormatter)
        } catch (_: Exception) {
            // Fallback: show raw trimmed to 16 chars
            iso.take(16)
        }
    }

    /**
     * True exactly for the three modes whose compensation is shown as money by formatCompensation.
     */
    fun isFixedType(mode: String?): Boolean = when (mode) {
        "budget", "paid", "fixed" -> true
        else -> false
    }

    /**
     * Returns false when either value cannot be parsed, and also when both times are equal,
     * because isAfter is strict.
     */
    fun isEndAfterStart(startAt: String, endAt: String): Boolean {
        val s = runCatching { Instant.parse(normalizeInstant(startAt)) }.getOrNull() ?: return false
        val e = runCatching { Instant.parse(normalizeInstant(endAt)) }.getOrNull() ?: return false
        return e.isAfter(s)
    }

    /**
     * Produces the UTC "Z" form from Instant.toString. Blank input comes back as an empty string.
     * Text matching none of the accepted formats comes back trimmed but otherwise unchanged, and
     * Instant.parse in isEndAfterStart then rejects it.
     */
    fun normalizeInstant(value: String): String {
        val trimmed = value.trim()
        if (trimmed.isBlank()) return trimmed
        // The return inside the inline runCatching leaves the whole function on success. If the
        // parse throws, the exception is swallowed and the next format is tried.
        runCatching { return Instant.parse(trimmed).toString() }
        // Values with an explicit offset such as +02:00 are shifted to the same moment in UTC.
        runCatching { return OffsetDateTime.parse(trimmed).toInstant().toString() }
        // Local date-times without an offset are taken as the device's time zone
        val localDateTime = runCatching { LocalDateTime.parse(trimmed, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }.getOrNull()
            ?: runCatching { LocalDateTime.parse(trimmed, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) }.getOrNull()
        // A local time is resolved in the zone in effect when the call runs, so the same input can
        // give different instants on devices set to different zones.
        return localDateTime?.atZone(ZoneId.systemDefault())?.toInstant()?.toString() ?: trimmed
    }

    /**
     * A blank display name counts as missing, so the username is shown instead, and then the
     * unknown-user label.
     */
    fun userDisplayName(person: TaskPersonSummary?): String =
        person?.displayName?.takeIf { it.isNotBlank() }
            ?: person?.username?.takeIf { it.isNotBlank() }
            ?: AppContextHolder.context?.let { runCatching { it.getString(R.string.unknown_user) }.getOrNull() } ?: "Unknown user"

    fun statusLabel(raw: String?): String {
        // Matching trims the input and ignores case, so "  Paid " and "PAID" both reach the "paid"
        // branch. Whitespace-only input becomes "" and shows the unknown label.
        val value = raw?.trim().orEmpty()
        // Several raw statuses share one label. For example, three payment-completed states all
        // read "Paid", and "cancel_refund_pending" reads "Cancelled".
        return when (value.lowercase()) {
            "new" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_new) }.getOrNull() } ?: "New"
            "open" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_open) }.getOrNull() } ?: "Open"
            "scheduled" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_scheduled) }.getOrNull() } ?: "Scheduled"
            "active" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_active) }.getOrNull() } ?: "Active"
            "in_progress" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_in_progress) }.getOrNull() } ?: "In progress"
            "pending_payment" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_pending_payment) }.getOrNull() } ?: "Waiting for payment"
            "completion_payment_pending" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_completion_payment_pending) }.getOrNull() } ?: "Completion payment pending"
            "paid_pending_accounting", "paid", "paid_accounting_completed" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_paid) }.getOrNull() } ?: "Paid"
            "paid_partial" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_paid_partial) }.getOrNull() } ?: "Partially paid"
            "refunded" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_refunded) }.getOrNull() } ?: "Refunded"
            "pending" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_pending) }.getOrNull() } ?: "Pending"
            "due" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_due) }.getOrNull() } ?: "Due"
            "accepted" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_accepted) }.getOrNull() } ?: "Accepted"
            "cancelled", "cancel_refund_pending" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_cancelled) }.getOrNull() } ?: "Cancelled"
            "completed" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_completed) }.getOrNull() } ?: "Completed"
            "void" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_void) }.getOrNull() } ?: "Void"
            "disputed" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.task_status_disputed_detail) }.getOrNull() } ?: "Disputed — under review"
            "overdue" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_overdue) }.getOrNull() } ?: "Overdue"
            "archived" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.task_status_archived) }.getOrNull() } ?: "Archived"
            "closed" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.task_status_closed) }.getOrNull() } ?: "Closed"
            "expired" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_expired) }.getOrNull() } ?: "Expired"
            "failed" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_failed) }.getOrNull() } ?: "Failed"
            "declined" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_declined) }.getOrNull() } ?: "Declined"
            "no_show" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_no_show) }.getOrNull() } ?: "No show"
            "featured" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_featured) }.getOrNull() } ?: "Featured"
            "" -> AppContextHolder.context?.let { runCatching { it.getString(R.string.status_unknown) }.getOrNull() } ?: "Unknown"
            else -> value
                .replace("_", " ")
                .replaceFirstChar { ch -> ch.uppercase() }
                .ifBlank {
                    // This is reached when an unlisted status is made only of underscores and
                    // spaces, such as "_". Otherwise, underscores become spaces and only the first
                    // letter is raised, so "awaiting_review" reads "Awaiting review" and "ON_HOLD"
                    // keeps its case as "ON HOLD".
                    AppContextHolder.context?.let { runCatching { it.getString(R.string.status_unknown) }.getOrNull() } ?: "Unknown"
                }
        }
    }

    /** The emoji of a task category's badge; unknown categories get a sparkle. */
    fun categoryEmoji(category: String?): String = when (category) {
        "Moving" -> "\ud83d\ude9a"
        "Tech Help" -> "\ud83d\udcbb"
        "Assembly" -> "\ud83e\ude9b"
        "Handyman", "Home Repairs" -> "\ud83d\udd27"
        "Rides", "Driving" -> "\ud83d\ude97"
        "Errands" -> "\ud83d\udecd\ufe0f"
        "Tutoring" -> "\ud83d\udcda"
        "Pet Care" -> "\ud83d\udc3e"
        "Yard Work", "Gardening" -> "\ud83c\udf31"
        "Cleaning" -> "\ud83e\uddf9"
        "Delivery" -> "\ud83d\udce6"
        else -> "\u2728"
    }
}

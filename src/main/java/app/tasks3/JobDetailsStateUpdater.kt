/*
 * Fills a set of Compose state holders from a TaskDocument, turning its optional fields into
 * display strings and flags. update reads jobSource and does nothing while it is null, and the
 * loaded flag limits the copy to a single pass so that later calls leave the user's edits alone.
 * Money fields are formatted to two decimal places.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.TaskDocument

class JobDetailsStateUpdater(
    val jobSource: State<TaskDocument?>,
    val loaded: MutableState<Boolean>,
    val title: MutableState<String>,
    val subtitle: MutableState<String>,
    val category: MutableState<String>,
    val clientName: MutableState<String>,
    val location: MutableState<String>,
    val skills: MutableState<String>,
    val pricingType: MutableState<String>,
    val pricingTypeLabel: MutableState<String>,
    val isFixedPrice: MutableState<Boolean>,
    val isVerified: MutableState<Boolean>,
    val jobType: MutableState<String>,
    val priceText: MutableState<String>,
    val budgetText: MutableState<String>,
    val duration: MutableState<String>,
    val isHourly: MutableState<Boolean>,
    val hourlyRateText: MutableState<String>,
    val totalSpentText: MutableState<String>
) {
    // Copies the loaded job into the form state once.
    fun update() {
        // Returning here leaves loaded false, so a later call made once the document arrives still
        // fills the fields.
        val document = jobSource.value ?: return
        if (!loaded.value) {
            title.value = document.title
            subtitle.value = document.description ?: ""
            category.value = document.category ?: ""
            clientName.value = document.location?.approxArea ?: ""
            location.value = document.city ?: ""
            skills.value = document.region ?: ""
            pricingType.value = document.time?.window ?: "flexible"
            pricingTypeLabel.value = document.time?.estimatedMinutes?.toString() ?: ""
            isFixedPrice.value = document.team?.enabled == true
            isVerified.value = document.urgent ?: false
            val budget = document.comp
            jobType.value = budget?.mode ?: ""
            // Maps comp.mode to a job type: "fixed" and "budget" become "paid", "free" becomes
            // "payitforward", other values pass through unchanged, and a missing comp gives "".
            if (jobType.value == "fixed" || jobType.value == "budget") {
                jobType.value = "paid"
            }
            if (jobType.value == "free") {
                jobType.value = "payitforward"
            }
            // Tests the raw budget mode, not the rewritten jobType. For example, mode "fixed",
            // amount 50, pricingType "hourly" gives a null fixedRate.
            val fixedRate = budget?.amount.takeIf { it != null && budget?.mode == "fixed" && budget?.pricingType != "hourly" }
            // A budget minimum takes priority. With no budget, mode "fixed", amount 50 and a
            // non-hourly pricingType, both priceText and budgetText become "50.00".
            priceText.value = budget?.budget?.min?.let { formatMoney(it) } ?: fixedRate?.let { formatMoney(it) } ?: ""
            budgetText.value = budget?.budget?.max?.let { formatMoney(it) } ?: fixedRate?.let { formatMoney(it) } ?: ""
            duration.value = budget?.trade ?: ""
            isHourly.value = if (budget?.pricingType == "hourly") {
                true
            } else {
                false
            }
            hourlyRateText.value = when {
                !isHourly.value -> ""
                budget != null -> budget.amount?.let { formatMoney(it) } ?: ""
                else -> ""
            }
            totalSpentText.value = budget?.maxSpend?.let { formatMoney(it) } ?: ""
            // Set last, so no later call can overwrite any of the fields above.
            loaded.value = true
        }
    }

    /**
     * String.format uses the default locale, so the decimal separator can be a comma. For example,
     * 12 gives "12.00" and 3.456 gives "3.46".
     */
    private fun formatMoney(value: Number): String = String.format("%.2f", value.toDouble())
}

package app.settings2

/** The fields of a [BillingForm]. */
enum class BillingField {
    LINE1, LINE2, CITY, STATE, POSTAL_CODE, COUNTRY;

    /** Whether this field holds text in [form]. */
    fun isFilledIn(form: BillingForm): Boolean = when (this) {
        LINE1 -> form.line1
        LINE2 -> form.line2
        CITY -> form.city
        STATE -> form.state
        POSTAL_CODE -> form.postalCode
        COUNTRY -> form.country
    }.isNotBlank()
}

/*
 * Gives Canada's region data as overridable data-class defaults: a label resource and thirteen
 * province and territory entries.
 */
package app.address

import messaging.MessagingUtils

data class Canada(
    // string resource id
    override val label: Int = 2131888727,
    override val administrativeAreas: List<Pair<String, String>> =
        listOf(
            Pair("AB", "Alberta"),
            Pair("BC", "British Columbia"),
            Pair("MB", "Manitoba"),
            Pair("NB", "New Brunswick"),
            Pair("NL", "Newfoundland and Labrador"),
            Pair("NT", "Northwest Territories"),
            Pair("NS", "Nova Scotia"),
            Pair("NU", "Nunavut"),
            Pair("ON", "Ontario"),
            Pair("PE", "Prince Edward Island"),
            Pair("QC", "Quebec"),
            Pair("SK", "Saskatchewan"),
            Pair("YT", "Yukon")
        )
) : MessagingUtils()

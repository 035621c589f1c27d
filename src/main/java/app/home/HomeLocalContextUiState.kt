/*
 * Holds the home location label and whether it names a neighborhood; isLabelBlank is true for a
 * null, empty or whitespace label.
 */
package app.home

data class HomeLocalContextUiState(
    val label: String? = null,
    val isNeighborhood: Boolean = false
) {
    val isLabelBlank: Boolean get() = label.isNullOrBlank()
}

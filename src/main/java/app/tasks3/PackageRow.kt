package app.tasks3

/** One service bundle of the packages screen. */
data class PackageRow(
    val id: String,
    val name: String,
    val totalPrice: Double,
    val currency: String,
    val taskCount: Int,
)

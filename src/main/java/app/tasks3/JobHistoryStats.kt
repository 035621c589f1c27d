/*
 * Job history totals: completed jobs, earnings per currency key, and rating count and average.
 */
package app.tasks3

data class JobHistoryStats(
    val completedCount: Int,
    val earnedByCurrency: Map<String, Double>,
    val ratingCount: Int,
    val avgRating: Double,
)

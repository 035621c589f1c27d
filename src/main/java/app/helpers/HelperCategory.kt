package app.helpers

/** The helper list's categories, in the order of their tabs. */
enum class HelperCategory { ALL, HELPERS, MENTORS, CONTRACTORS }

/** The helper list's sort; DISTANCE keeps the server's order. */
enum class HelperSortOption { DISTANCE }

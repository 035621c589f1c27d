package app.schedule

/** The schedule shows one day or one week (from its Monday). */
enum class DateSelection { DAY, WEEK }

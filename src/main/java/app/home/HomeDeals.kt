package app.home

/** A deal the user saved; HomeViewModel only holds the list (nothing fills it yet). */
class DealFavorite

/** A suggested deal; HomeViewModel only holds the list (nothing fills it yet). */
class DealSummary

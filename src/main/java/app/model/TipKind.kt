package app.model

/** What a payment intent pays for: a tip, or an agreement's completion. */
enum class TipKind { TIP, AGREEMENT }

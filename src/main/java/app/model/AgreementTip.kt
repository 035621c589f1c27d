package app.model

import kotlinx.serialization.Serializable

/** A tip recorded against an agreement. */
@Serializable
data class AgreementTip(
  val amount: Double? = null,
  val currency: String? = null,
)

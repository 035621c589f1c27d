package app.model

import kotlinx.serialization.Serializable

/**
 * A missing receipts key decodes as an empty list, not null.
 */
@Serializable
class ReceiptsEnvelope(
    val receipts: List<ReceiptOtherUser> = emptyList(),
)

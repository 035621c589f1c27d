/*
 * Wraps one required circle, so decoding fails without that key.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class CircleEnvelope(
    public val circle: CircleDocument,
)

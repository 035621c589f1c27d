/*
 * Returns the shared serializer instance for ReviewListEnvelope, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReviewListEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReviewListEnvelopeCompanion {
    public final KSerializer<ReviewListEnvelope> serializer() {
        return ReviewListEnvelope$$serializer.INSTANCE;
    }
}

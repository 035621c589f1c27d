/*
 * Returns the shared KSerializer instance for ReviewsEnvelope, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReviewsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReviewsEnvelopeSerializer {

	public final KSerializer<ReviewsEnvelope> serializer() {
		return ReviewsEnvelope$$serializer.INSTANCE;
	}
}

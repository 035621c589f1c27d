/*
 * Returns the shared KSerializer instance for ReviewResponseRequest, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReviewResponseRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReviewResponseRequestSerializer {

	public final KSerializer<ReviewResponseRequest> serializer() {
		return ReviewResponseRequest$$serializer.INSTANCE;
	}
}

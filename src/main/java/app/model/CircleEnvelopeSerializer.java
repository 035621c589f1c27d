/*
 * Returns the shared KSerializer instance for CircleEnvelope, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CircleEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class CircleEnvelopeSerializer {

	public final KSerializer<CircleEnvelope> serializer() {
		return CircleEnvelope$$serializer.INSTANCE;
	}
}

/*
 * Returns the shared KSerializer instance for BadgesEnvelope, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.BadgesEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class BadgesEnvelopeSerializer {

	public final KSerializer<BadgesEnvelope> serializer() {
		return BadgesEnvelope$$serializer.INSTANCE;
	}
}

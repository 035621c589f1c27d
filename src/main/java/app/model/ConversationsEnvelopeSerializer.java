/*
 * Returns the shared KSerializer instance for ConversationsEnvelope, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConversationsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConversationsEnvelopeSerializer {

	public final KSerializer<ConversationsEnvelope> serializer() {
		return ConversationsEnvelope$$serializer.INSTANCE;
	}
}

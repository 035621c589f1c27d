/*
 * Returns the shared KSerializer instance for ConversationExistsEnvelope, so kotlinx.serialization
 * can encode and decode this envelope type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConversationExistsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConversationExistsEnvelopeSerializer {

	public final KSerializer<ConversationExistsEnvelope> serializer() {
		return ConversationExistsEnvelope$$serializer.INSTANCE;
	}
}

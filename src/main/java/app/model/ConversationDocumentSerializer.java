/*
 * Returns the shared KSerializer instance for ConversationDocument, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConversationDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConversationDocumentSerializer {

	public final KSerializer<ConversationDocument> serializer() {
		return ConversationDocument$$serializer.INSTANCE;
	}
}

/*
 * Returns the shared serializer instance for ConversationBootstrapEnvelope, so it can be encoded
 * and decoded with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConversationBootstrapEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConversationBootstrapEnvelopeCompanion {
    public final KSerializer<ConversationBootstrapEnvelope> serializer() {
        return ConversationBootstrapEnvelope$$serializer.INSTANCE;
    }
}

/*
 * Returns the shared serializer instance for ConversationBootstrapRequest, so it can be encoded
 * and decoded with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConversationBootstrapRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConversationBootstrapRequestCompanion {
    public final KSerializer<ConversationBootstrapRequest> serializer() {
        return ConversationBootstrapRequest$$serializer.INSTANCE;
    }
}

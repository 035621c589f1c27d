/*
 * Hands callers the kotlinx.serialization KSerializer for AiSuggestion by returning the shared
 * INSTANCE object.
 */
package app.model;

import ca.telbetec.mobile.core.model.AiSuggestion$$serializer;

import kotlinx.serialization.KSerializer;

public final class AiSuggestionSerializer {
    public final KSerializer<AiSuggestion> serializer() {
        return AiSuggestion$$serializer.INSTANCE;
    }
}

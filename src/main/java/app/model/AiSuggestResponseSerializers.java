/*
 * Exposes the shared KSerializer for AiSuggestResponse, which kotlinx.serialization uses to read
 * and write these responses.
 */
package app.model;

import ca.telbetec.mobile.core.model.AiSuggestResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class AiSuggestResponseSerializers {
    public final KSerializer<AiSuggestResponse> serializer() {
        return AiSuggestResponse$$serializer.INSTANCE;
    }
}

/*
 * Hands out the shared KSerializer that kotlinx.serialization uses to encode and decode
 * AiSuggestRequest objects.
 */
package app.model;

import ca.telbetec.mobile.core.model.AiSuggestRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class AiSuggestRequestSerializers {
    public final KSerializer<AiSuggestRequest> serializer() {
        return AiSuggestRequest$$serializer.INSTANCE;
    }
}

/*
 * Exposes the shared KSerializer for SendMessageRequest, so kotlinx.serialization can encode and
 * decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.SendMessageRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class SendMessageRequestSerializers {
    public final KSerializer<SendMessageRequest> serializer() {
        return SendMessageRequest$$serializer.INSTANCE;
    }
}

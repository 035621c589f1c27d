/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * ChatTask.
 */
package app.model;

import ca.telbetec.mobile.core.model.ChatTask$$serializer;

import kotlinx.serialization.KSerializer;

public final class ChatTaskCompanion {
    public final KSerializer<ChatTask> serializer() {
        return ChatTask$$serializer.INSTANCE;
    }
}

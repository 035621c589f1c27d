/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * ChatUser.
 */
package app.model;

import ca.telbetec.mobile.core.model.ChatUser$$serializer;

import kotlinx.serialization.KSerializer;

public final class ChatUserCompanion {
    public final KSerializer<ChatUser> serializer() {
        return ChatUser$$serializer.INSTANCE;
    }
}

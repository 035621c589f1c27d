/*
 * Returns the static INSTANCE of MessagePreview$$serializer as a KSerializer<MessagePreview>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.MessagePreview$$serializer;

import kotlinx.serialization.KSerializer;

public final class MessagePreviewSerializer {
    public final KSerializer<MessagePreview> serializer() {
        return MessagePreview$$serializer.INSTANCE;
    }
}

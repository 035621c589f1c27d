/*
 * Returns the static INSTANCE of MessageDocument$$serializer as a KSerializer<MessageDocument>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.MessageDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class MessageDocumentSerializer {
    public final KSerializer<MessageDocument> serializer() {
        return MessageDocument$$serializer.INSTANCE;
    }
}

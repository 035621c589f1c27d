/*
 * Supplies the shared KSerializer that kotlinx.serialization uses to read and write UserDocument.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserDocumentSerializers {
    public final KSerializer<UserDocument> serializer() {
        return UserDocument$$serializer.INSTANCE;
    }
}

/*
 * Returns the shared KSerializer that kotlinx.serialization needs to read and write
 * CommunityAuthor objects.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityAuthor$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityAuthorSerializers {
    public final KSerializer<CommunityAuthor> serializer() {
        return CommunityAuthor$$serializer.INSTANCE;
    }
}

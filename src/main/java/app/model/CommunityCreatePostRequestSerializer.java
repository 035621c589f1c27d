/*
 * Gives callers the kotlinx.serialization KSerializer for CommunityCreatePostRequest by returning
 * CommunityCreatePostRequest$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityCreatePostRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityCreatePostRequestSerializer {
    public final KSerializer<CommunityCreatePostRequest> serializer() {
        return CommunityCreatePostRequest$$serializer.INSTANCE;
    }
}

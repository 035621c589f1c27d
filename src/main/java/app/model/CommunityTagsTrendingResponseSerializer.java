/*
 * Gives callers the kotlinx.serialization KSerializer for CommunityTagsTrendingResponse by
 * returning the INSTANCE of its $$serializer class.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityTagsTrendingResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityTagsTrendingResponseSerializer {
    public final KSerializer<CommunityTagsTrendingResponse> serializer() {
        return CommunityTagsTrendingResponse$$serializer.INSTANCE;
    }
}

/*
 * Supplies the CommunityTagsTrending serializer by returning
 * CommunityTagsTrending$$serializer.INSTANCE, the same object on every call.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityTagsTrending$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityTagsTrendingSerializer {
    public final KSerializer<CommunityTagsTrending> serializer() {
        return CommunityTagsTrending$$serializer.INSTANCE;
    }
}

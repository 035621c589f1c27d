/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * CommunityImage values.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityImage$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityImageCompanion {
    public final KSerializer<CommunityImage> serializer() {
        return CommunityImage$$serializer.INSTANCE;
    }
}

/*
 * Gives callers the shared KSerializer for ReferralTiersResponse, so kotlinx.serialization can
 * read and write it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralTiersResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralTiersResponseSerializers {
    public final KSerializer<ReferralTiersResponse> serializer() {
        return ReferralTiersResponse$$serializer.INSTANCE;
    }
}

/*
 * Returns the serializer used for ShareAddressRequest, the INSTANCE held by
 * ShareAddressRequest$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.ShareAddressRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ShareAddressRequestSerializer {
    public final KSerializer<ShareAddressRequest> serializer() {
        return ShareAddressRequest$$serializer.INSTANCE;
    }
}

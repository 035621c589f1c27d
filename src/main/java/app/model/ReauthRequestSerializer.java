/*
 * Returns the KSerializer for ReauthRequest, read from the static
 * ReauthRequest$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReauthRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReauthRequestSerializer {
    public final KSerializer<ReauthRequest> serializer() {
        return ReauthRequest$$serializer.INSTANCE;
    }
}

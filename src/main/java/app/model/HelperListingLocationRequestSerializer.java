/*
 * Returns the static INSTANCE of HelperListingLocationRequest$$serializer as a
 * KSerializer<HelperListingLocationRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.HelperListingLocationRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class HelperListingLocationRequestSerializer {
    public final KSerializer<HelperListingLocationRequest> serializer() {
        return HelperListingLocationRequest$$serializer.INSTANCE;
    }
}
